/*
 * Adds an optional action to a SheetMessage row, keeping SheetMessage's ordering and its item and
 * content tests, which look only at class, position and text.
 */
package app.main;

public final class SheetButton extends SheetMessage {
    /**
     * Performed with the sheet's presenter when the button is tapped; may be null.
     */
    public final Action action;

    public SheetButton(CharSequence text, int position, int layout, Action action) {
        super(text, position, layout);
        this.action = action;
    }
}

/*
 * A sheet-content dialog whose title comes from a string resource looked up in the host's context.
 */
package app.main;

public class DialogBase<T extends SheetContent> extends Presenter<T> {

    /**
     * Bit 8 of mask leaves out cancelable, which then defaults to true.
     */
    public DialogBase(DialogHost host, T content, int titleRes, boolean cancelable, int mask) {
        // With mask 8 and cancelable false, the dialog is still cancelable. With mask 0, it
        // follows cancelable.
        super(host, content, host.getContext().getText(titleRes), (mask & 8) != 0 || cancelable);
    }
}

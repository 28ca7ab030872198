/*
 * Carries a submitted query to SearchFilter.apply, which filters the app list by it.
 */
package app.main;

public final class ChipText {
    public final CharSequence text;

    public ChipText(CharSequence text) {
        this.text = text;
    }
}

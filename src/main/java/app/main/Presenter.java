/*
 * Keeps the content for its subclasses and hands the title and cancelable on to AppDialog.
 */
package app.main;

/**
 * A dialog that shows one piece of sheet content.
 */
public class Presenter<T extends SheetContent> extends AppDialog {
    public final T content;

    public Presenter(DialogHost host, T content, CharSequence title, boolean cancelable) {
        super(host, title, cancelable);
        this.content = content;
    }
}

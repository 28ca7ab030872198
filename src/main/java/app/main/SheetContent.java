/*
 * Base for what the dialog manager displays: createDialog simply returns createPresenter, which
 * throws UnsupportedOperationException unless a subclass overrides it, and reload does nothing by
 * default.
 */
package app.main;

/**
 * What the DialogManager shows: content asked for its dialog, which for a sheet is its presenter.
 */
public abstract class SheetContent {

    public Presenter<? extends SheetContent> createPresenter(DialogHost host) {
        throw new UnsupportedOperationException(getClass().getName() + " has no presenter");
    }

    public AppDialog createDialog(DialogHost host) {
        return createPresenter(host);
    }

    public void reload() {
    }
}

/*
 * applyUpdate sends the update's views to the widget view and then clears pendingUpdate, whether
 * or not the update passed in was the pending one.
 */
package app.main;

/**
 * A widget view's state: whether it is active and the update it still waits to show.
 */
public final class WidgetState {
    public final WidgetHostView view;
    public boolean active;
    public PendingUpdate pendingUpdate;

    public WidgetState(WidgetHostView view) {
        this.view = view;
    }

    public void applyUpdate(PendingUpdate update) {
        view.updateAppWidget(update.views);
        pendingUpdate = null;
    }
}

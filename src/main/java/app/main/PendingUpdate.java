/*
 * Carries a set of remote views for a widget to apply.
 */
package app.main;

import android.widget.RemoteViews;

public final class PendingUpdate {
    public final RemoteViews views;

    public PendingUpdate(RemoteViews views) {
        this.views = views;
    }
}

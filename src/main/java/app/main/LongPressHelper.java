/*
 * Holds the state for one delayed long press on a view: the view, its listener, the system
 * long-press timeout, a flag marking that the press already fired, and the queued
 * LongPressRunnable. cancel clears the flag and removes any queued runnable from the view, so that
 * runnable never runs.
 */
package app.main;

import android.view.View;
import android.view.ViewConfiguration;

public final class LongPressHelper {

    public final View targetView;
    public final View.OnLongClickListener longClickListener;
    public final int longPressTimeout;
    public boolean fired;
    public LongPressRunnable pendingRunnable;

    public LongPressHelper(View targetView, View.OnLongClickListener longClickListener) {
        this.targetView = targetView;
        this.longClickListener = longClickListener;
        this.longPressTimeout = ViewConfiguration.getLongPressTimeout();
    }

    public final void cancel() {
        this.fired = false;
        LongPressRunnable runnable = this.pendingRunnable;
        if (runnable != null) {
            this.targetView.removeCallbacks(runnable);
            this.pendingRunnable = null;
        }
    }
}

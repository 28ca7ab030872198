/*
 * Runs the delayed long-press check for a LongPressHelper, acting at most once until cancel clears
 * the helper's fired flag.
 */
package app.main;

import android.view.View;

public final class LongPressRunnable implements Runnable {

    public final LongPressHelper helper;

    public LongPressRunnable(LongPressHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        // Skips when the view is detached or its window lacks focus.
        if (this.helper.targetView.getParent() == null || !this.helper.targetView.hasWindowFocus()) {
            return;
        }
        if (this.helper.fired) {
            return;
        }
        View.OnLongClickListener listener = this.helper.longClickListener;
        Boolean result = listener != null
            ? listener.onLongClick(this.helper.targetView)
            : null;
        // A listener's result decides whether the press was handled; with no listener, the view's
        // own performLongClick decides.
        boolean handled = result != null
            ? result.booleanValue()
            : this.helper.targetView.performLongClick();
        // On success the pressed look is cleared and fired is set, so later runs return early.
        if (handled) {
            this.helper.targetView.setPressed(false);
            this.helper.fired = true;
        }
    }
}

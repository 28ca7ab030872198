/*
 * onClick passes the view to invoke and drops its result, so any function of the view can serve as
 * a click listener.
 */
package app.main;

import android.view.View;

/**
 * A function of the clicked view, usable as a click listener.
 */
public interface ViewCallback extends View.OnClickListener {
    Object invoke(Object view);

    @Override
    default void onClick(View view) {
        invoke(view);
    }
}

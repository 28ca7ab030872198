/*
 * Adds the view's current width and height to its on-screen top-left corner; e.g. a 100×40 view at
 * (10, 20) gives Rect(10, 20, 110, 60).
 */
package app.main;

import android.graphics.Rect;
import android.view.View;

public final class ViewHelper {

    /**
     * The view's bounds on the screen.
     */
    public static Rect getSourceBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}

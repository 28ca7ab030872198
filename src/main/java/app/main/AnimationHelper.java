/*
 * Builds start options for activities: either a clip reveal that grows out of a tapped view, or a
 * plain platform fade in and out.
 */
package app.main;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public final class AnimationHelper {
    public static final AnimationHelper INSTANCE = new AnimationHelper();

    /**
     * Grows the started activity out of the view; null without a view to grow from.
     */
    public Bundle makeBundle(View view) {
        // A zero width or height means the view has not been laid out, so a reveal from it would
        // have no area.
        if (view == null || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        // The reveal rectangle is the whole view, measured from its own top-left corner, so a 120
        // by 80 view reveals from 0,0 to 120,80.
        return ActivityOptions.makeClipRevealAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
    }

    public Bundle makeDefaultBundle(Context context) {
        return ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
    }
}

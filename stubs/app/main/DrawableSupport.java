// Stands in for AndroidX core's ContextCompat drawable lookup.
package app.main;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableSupport {
    public static final class Impl {

        public static Drawable getDrawable(Context context, int res) {
            return context.getDrawable(res);
        }
    }
}

/*
 * Every alpha set on the wrapper, starting with 255 at construction, is multiplied by factor and
 * rounded; e.g. a factor of 0.5 gives 128.
 */
package app.main;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * Draws the wrapped drawable with its alpha scaled by the given factor.
 */
public final class TranslucentDrawable extends DrawableWrapper {
    public final float factor;

    public TranslucentDrawable(Drawable drawable, float factor) {
        // mutate gives this drawable its own state, so the scaled alpha does not reach other
        // drawables loaded from the same resource.
        super(drawable.mutate());
        this.factor = factor;
        setAlpha(255);
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(Math.round(alpha * factor));
    }
}

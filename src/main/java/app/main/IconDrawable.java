/*
 * Wraps a drawable to tint it and, when asked, give it a fixed square intrinsic size. It draws the
 * drawable inside its bounds, shrunk by a fraction of their size on each side.
 */
package app.main;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/**
 * A tinted icon, drawn inset from its bounds by the given share of their size.
 */
public final class IconDrawable extends DrawableWrapper {
    public final int size;
    public final float inset;

    /**
     * A size of -1 keeps the icon's own size; bit 16 of mask defaults inset to 0.
     */
    public IconDrawable(Context context, Drawable drawable, int size, int tint, float inset, int mask) {
        // mutate is called before tinting so that the tint does not reach other drawables sharing
        // the same loaded state.
        super(drawable.mutate());
        this.size = size;
        this.inset = (mask & 16) != 0 ? 0.0f : inset;
        drawable.setTint(tint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size == -1 ? super.getIntrinsicWidth() : size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size == -1 ? super.getIntrinsicHeight() : size;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        Rect inner = new Rect(bounds);
        // Each side moves in by its share of the dimension. Bounds of 100 by 100 with an inset of
        // 0.1 move in by 10 on every side, leaving 80 by 80.
        inner.inset(Math.round(bounds.width() * inset), Math.round(bounds.height() * inset));
        super.onBoundsChange(inner);
    }
}

/*
 * Sheet row with an icon, title, subtitle and enabled flag, each given either as a resource id or
 * as a direct value. A defaultFlags mask chooses bit by bit which arguments fall back to defaults,
 * so a caller passes only the values it cares about.
 */
package app.main;

import android.graphics.drawable.Drawable;

public class SheetRowItem extends SheetItem {

    public final Drawable icon;
    public final CharSequence title;
    public final CharSequence subtitle;
    public boolean enabled;

    public SheetRowItem(
        SheetTiles tiles,
        ItemOrder order,
        int iconRes,
        Drawable iconDrawable,
        int titleRes,
        CharSequence title,
        int subtitleRes,
        CharSequence subtitle,
        long id,
        int layoutType,
        boolean enabled,
        int defaultFlags
    ) {
        // Bit 0x80 replaces the id with TimeSource.nowMillis and bit 0x100 forces layout type 2;
        // both are applied before the superclass stores them.
        super(
            tiles,
            order,
            (defaultFlags & 0x80) != 0 ? TimeSource.nowMillis() : id,
            (defaultFlags & 0x100) != 0 ? 2 : layoutType
        );
        // Each set bit of defaultFlags replaces the matching argument with its default value.
        if ((defaultFlags & 2) != 0) {
            iconRes = 0;
        }
        // Bit 4 loads the drawable from iconRes after bit 2 may have zeroed it, giving a null
        // icon; the checks run in this order because each default reads resource ids cleared by
        // earlier bits.
        if ((defaultFlags & 4) != 0) {
            if (iconRes != 0) {
                iconDrawable = DrawableSupport.Impl.getDrawable(tiles.context, iconRes);
            } else {
                iconDrawable = null;
            }
        }
        if ((defaultFlags & 8) != 0) {
            titleRes = 0;
        }
        if ((defaultFlags & 16) != 0) {
            // With bit 16 the title comes from titleRes, or is null when that id is 0; bit 64 does
            // the same for the subtitle.
            title = titleRes != 0 ? tiles.context.getString(titleRes) : null;
        }
        if ((defaultFlags & 32) != 0) {
            subtitleRes = 0;
        }
        if ((defaultFlags & 64) != 0) {
            subtitle = subtitleRes != 0 ? tiles.context.getString(subtitleRes) : null;
        }
        if ((defaultFlags & 512) != 0) {
            enabled = true;
        }

        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        // The icon is wrapped in a TranslucentDrawable with factor 2/3 (about 0.667); a null
        // drawable leaves the row without an icon.
        this.icon = iconDrawable != null
            ? new TranslucentDrawable(iconDrawable, 2.0f / 3.0f)
            : null;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}

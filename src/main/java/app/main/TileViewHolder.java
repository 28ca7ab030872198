/*
 * Shared holder for icon-and-text sheet tiles: it finds the icon, header and secondary text views,
 * hooks long press to SheetTiles.onLongPress, and copies a SheetRowItem's icon, title and subtitle
 * into those views on bind. A given layout may lack any of these views, so every use first checks
 * for null.
 */
package app.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public class TileViewHolder extends ViewHolderBase<SheetItem>.Holder<SheetRowItem> {

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    public TileViewHolder(SheetTiles tiles, View view) {
        tiles.super(view);
        // findViewById gives null when the inflated layout has no view with that id, which is why
        // each field is null-checked later.
        this.iconView = view.findViewById(R.id.icon_image_view);
        this.titleView = view.findViewById(R.id.header_text_view);
        this.subtitleView = view.findViewById(R.id.secondary_text_view);
        // The callback casts its arguments to the view and the bound SheetItem and forwards both,
        // with this holder, to SheetTiles.onLongPress.
        tiles.bindLongPress(this, view, (v, o) -> {
            SheetItem item = (SheetItem) o;
            SheetTiles.onLongPress(tiles, item, TileViewHolder.this, (View) v);
            return UnitValue.INSTANCE;
        });
        // The icon view is made visible once here; bind then sets its drawable, which may be null.
        ImageView iv = this.iconView;
        if (iv != null) {
            iv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bind(SheetRowItem item) {
        ImageView iv = this.iconView;
        if (iv != null) {
            iv.setImageDrawable(item.icon);
        }
        TextView tv = this.titleView;
        if (tv != null) {
            tv.setText(item.title);
        }
        TextView subtitle = this.subtitleView;
        if (subtitle != null) {
            CharSequence text = item.subtitle;
            // A null or zero-length subtitle hides the view with GONE so it takes no space; any
            // other text shows it.
            boolean hide = text == null || text.length() == 0;
            subtitle.setVisibility(hide ? View.GONE : View.VISIBLE);
            // Text is set only when shown, so a hidden view keeps whatever text it held before.
            if (!hide) {
                subtitle.setText(text);
            }
        }
    }
}

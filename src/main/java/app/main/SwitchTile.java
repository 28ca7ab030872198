/*
 * Sheet row holding an on/off state that a SwitchViewHolder shows as a switch.
 */
package app.main;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SwitchTile extends SheetRowItem {

    public final boolean checked;

    public SwitchTile(
        SheetTiles tiles,
        ItemOrder order,
        long sysId,
        int layoutType,
        Drawable icon,
        CharSequence title,
        CharSequence subtitle,
        boolean checked
    ) {
        // Flags 554 = 512+32+8+2: the icon, title and subtitle resource ids become 0 and enabled
        // becomes true, while the given drawable, texts, sysId and layoutType are kept.
        super(tiles, order, 0, icon, 0, title, 0, subtitle, sysId, layoutType, false, 554);
        this.checked = checked;
    }

    /**
     * Casts the holder to SwitchViewHolder and flips its switch view only; the final checked field
     * stays as constructed.
     */
    @Override
    public void onTileClick(RecyclerView.ViewHolder viewHolder, View view) {
        ((SwitchViewHolder) viewHolder).switchView.toggle();
    }
}

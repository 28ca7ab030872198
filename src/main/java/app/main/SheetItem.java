/*
 * Base row for a sheet list that carries a sort order, a stable id and a layout type, and maps
 * that type to a tile layout resource. Rows sort by ItemOrder, are matched by itemId, and receive
 * tile clicks through onTileClick, which does nothing here and is overridden by SwitchTile.
 */
package app.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;

public class SheetItem implements SheetRow {

    public final ItemOrder order;
    public final long itemId;
    public final int layoutType;

    public SheetItem(SheetTiles tiles, ItemOrder order, long itemId, int layoutType) {
        this.order = order;
        this.itemId = itemId;
        this.layoutType = layoutType;
    }

    /**
     * Base rows report disabled; SheetRowItem returns its own flag instead.
     */
    public boolean isEnabled() {
        return false;
    }

    /**
     * Orders rows by ItemOrder alone; equal orders give 0, so itemId never breaks a tie.
     */
    public int compareTo(Object obj) {
        SheetItem other = (SheetItem) obj;
        int cmp = this.order.compareTo(other.order);
        if (cmp != 0) {
            return cmp;
        }
        return 0;
    }

    public void onTileClick(RecyclerView.ViewHolder viewHolder, View view) {
    }

    @Override
    public int getLayoutId() {
        // LayoutResolver.kindOf reduces layoutType to a kind from 0 to 3, each with its own tile
        // layout (switch, no selection indicator, divider, secondary details); any other kind
        // throws NoWhenBranchMatchedException.
        switch (LayoutResolver.kindOf(this.layoutType)) {
            case 0:
                return R.layout.dialog_sheet_tile_switch;
            case 1:
                return R.layout.dialog_sheet_tile_no_selection_indicator;
            case 2:
                return R.layout.dialog_sheet_tile_divider;
            case 3:
                return R.layout.details_sheet_tile_secondary;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public boolean areContentsTheSame(Object obj) {
        SheetItem other = (SheetItem) obj;
        return false;
    }

    /**
     * Identity is the id alone, so two rows with the same itemId count as one item even if their
     * order or layout differs.
     */
    public boolean areItemsTheSame(Object obj) {
        SheetItem other = (SheetItem) obj;
        return this.itemId == other.itemId;
    }
}

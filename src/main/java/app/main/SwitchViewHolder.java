/*
 * Tile holder that adds a SwitchCompat found by id compound_button and sets it from the tile's
 * checked value after the shared icon and text binding.
 */
package app.main;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import dralalio.launcher.R;

public final class SwitchViewHolder extends TileViewHolder {

    public final SwitchCompat switchView;

    public SwitchViewHolder(SheetTiles tiles, View view) {
        super(tiles, view);
        this.switchView = view.findViewById(R.id.compound_button);
    }

    @Override
    public void bind(SheetRowItem item) {
        super.bind(item);
        // Casts to SwitchTile, so binding any other SheetRowItem here throws ClassCastException.
        this.switchView.setChecked(((SwitchTile) item).checked);
    }
}

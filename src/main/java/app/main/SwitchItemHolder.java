/*
 * Holder for a plain SheetItem row that only wires long press: through SheetTiles.bindLongPress, a
 * long press calls SheetTiles.onLongPress with the item, this holder and the view, while bind
 * leaves the view untouched.
 */
package app.main;

import android.view.View;

public final class SwitchItemHolder extends ViewHolderBase<SheetItem>.Holder<SheetItem> {

    public SwitchItemHolder(SheetTiles tiles, View view) {
        tiles.super(view);
        tiles.bindLongPress(this, view, (v, o) -> {
            SheetItem item = (SheetItem) o;
            SheetTiles.onLongPress(tiles, item, SwitchItemHolder.this, (View) v);
            return UnitValue.INSTANCE;
        });
    }

    @Override
    public void bind(SheetItem item) {
    }
}

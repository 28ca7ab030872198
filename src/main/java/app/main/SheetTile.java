/*
 * An immutable row: all fields are final, so a change of check state is made by copying the tile
 * through withChecked.
 */
package app.main;

/**
 * A choice in a bottom sheet; its layout shows its kind of check indicator, or none.
 */
public final class SheetTile extends SheetMessage {
    public final CharSequence subtitle;
    public final BinaryFunction icon;
    public final BinaryFunction trailingIcon;
    public final Object itemId;
    public final boolean checked;
    public final boolean radio;
    public final boolean enabled;

    public SheetTile(CharSequence title, CharSequence subtitle, BinaryFunction icon, BinaryFunction trailingIcon, int position, Object itemId, boolean checked, int layout, boolean radio, boolean enabled) {
        super(title, position, layout);
        this.subtitle = subtitle;
        this.icon = icon;
        this.trailingIcon = trailingIcon;
        this.itemId = itemId;
        this.checked = checked;
        this.radio = radio;
        this.enabled = enabled;
    }

    /**
     * Copies every other field, including position, so SheetAdapter still treats the copy as the
     * same item and only rebinds it.
     */
    public SheetTile withChecked(boolean checked) {
        return new SheetTile(text, subtitle, icon, trailingIcon, position, itemId, checked, layout, radio, enabled);
    }

    public SheetTile withSelected() {
        return withChecked(true);
    }

    @Override
    public boolean areContentsTheSame(Object other) {
        // Adds the check state to the text test, so toggling a tile counts as a content change;
        // subtitle, icons and enabled are not compared.
        return super.areContentsTheSame(other) && checked == ((SheetTile) other).checked;
    }
}

/*
 * Turns a BottomSheet into a presenter dialog and taps into selections. The constructor passes the
 * sheet's title and cancelable flag to Presenter and gives its list a SheetAdapter in which every
 * row uses RowHolder. RowHolder.bind fills in text, subtitle, icons and check indicator, then
 * installs click handlers: a button runs its action and dismisses, and a tile calls choose. choose
 * builds new tile instances with updated checks, hands them to the adapter, which rebinds only
 * changed tiles, and then tells the sheet's listener.
 */
package app.main;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out a bottom sheet's rows under its title and hands the choices made to its listener.
 */
public final class SheetPresenter<ItemId> extends Presenter<BottomSheet<ItemId>> {
    public final SheetAdapter<SheetRow, RowHolder> adapter;

    public SheetPresenter(DialogHost host, BottomSheet<ItemId> sheet) {
        super(host, sheet, sheet.title, sheet.cancelable);
        this.adapter = new SheetAdapter<SheetRow, RowHolder>(SheetRow.class, sheet.items) {
            @Override
            public RowHolder onCreateViewHolder(View view, int layoutId) {
                return new RowHolder(view);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * A tapped tile flips its check, or for a radio tile becomes the one checked radio. The
     * listener then gets the ids of all checked tiles when the sheet was built checked, else the
     * tapped tile's id alone.
     */
    public void choose(SheetTile tile) {
        BottomSheet<ItemId> sheet = content;
        if (!sheet.enabled || !tile.enabled) {
            return;
        }
        // Edits a copy so that adapter.rows still holds the old tiles when setRows compares
        // contents; replacing tiles in place would leave no difference to detect.
        List<SheetRow> rows = new ArrayList<>(adapter.rows);
        List<Object> checkedIds = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) instanceof SheetTile) {
                SheetTile row = (SheetTile) rows.get(i);
                if (row.position == tile.position) {
                    // A radio tile always ends up checked, and any other tile flips; e.g. a
                    // checked checkbox tile becomes unchecked, while a checked radio tile stays
                    // checked.
                    row = row.withChecked(row.radio || !row.checked);
                } else if (tile.radio && row.radio && row.checked) {
                    // Only a tap on a radio tile clears the other checked radio tiles; checkbox
                    // tiles keep their state either way.
                    row = row.withChecked(false);
                }
                rows.set(i, row);
                if (row.checked) {
                    checkedIds.add(row.itemId);
                }
            }
        }
        adapter.setRows(rows);
        if (sheet.selectionListener != null) {
            // With checked mode off, the listener gets a one-element list holding the tapped id,
            // even when this tap unchecked the tile.
            sheet.selectionListener.perform((List) (sheet.checked ? checkedIds : List.of(tile.itemId)));
        }
        if (sheet.dismissOnClick) {
            dismiss();
        }
    }

    public final class RowHolder extends SheetViewHolder<SheetRow> {

        public RowHolder(View view) {
            super(view);
        }

        @Override
        public void bind(Object row) {
            // A row layout that is itself a TextView is used directly; otherwise the text goes to
            // its header view.
            TextView textView = itemView instanceof TextView ? (TextView) itemView : (TextView) itemView.findViewById(R.id.header_text_view);
            textView.setText(((SheetMessage) row).text);
            if (row instanceof SheetButton) {
                SheetButton button = (SheetButton) row;
                itemView.setOnClickListener(v -> {
                    if (button.action != null) {
                        button.action.perform(SheetPresenter.this);
                    }
                    // A button row dismisses the sheet after every tap, whether or not it has an
                    // action.
                    dismiss();
                });
            } else if (row instanceof SheetTile) {
                SheetTile tile = (SheetTile) row;
                TextView subtitleView = itemView.findViewById(R.id.secondary_text_view);
                subtitleView.setText(tile.subtitle);
                subtitleView.setVisibility(tile.subtitle == null ? View.GONE : View.VISIBLE);
                setIcon(R.id.icon_image_view, tile.icon);
                setIcon(R.id.trailing_image_view, tile.trailingIcon);
                CompoundButton indicator = itemView.findViewById(R.id.compound_button);
                if (indicator != null) {
                    indicator.setChecked(tile.checked);
                }
                // Disabled tiles still get a click listener; choose checks both enabled flags
                // again and ignores the tap.
                itemView.setEnabled(content.enabled && tile.enabled);
                itemView.setOnClickListener(v -> choose(tile));
            }
        }

        private void setIcon(int id, BinaryFunction icon) {
            ImageView view = itemView.findViewById(id);
            if (view != null) {
                // The icon function is called with the presenter and null, and its result is cast
                // to Drawable; a null function clears the image, and a layout without this view is
                // skipped.
                view.setImageDrawable(icon == null ? null : (Drawable) icon.invoke(SheetPresenter.this, null));
            }
        }
    }
}

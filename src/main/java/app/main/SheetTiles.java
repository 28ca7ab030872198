/*
 * Builds and shows a details sheet for an activity, and serves as the adapter for that sheet's
 * rows. showAppDetails reads the label, icon, package name, version and enabled flag, wraps them
 * in row items, hands them to setRows and shows the result in an AppDialog at the bottom of the
 * screen. onCreateViewHolder picks a holder class from each row's layout id, and onBindViewHolder
 * adds a tap handler that asks the row whether it is enabled. onLongPress copies a row's subtitle,
 * and bindLongPress attaches a long-press action that receives the view and the row.
 */
package app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The details sheet's rows: each SheetItem gets the holder its layout type asks for.
 */
public final class SheetTiles extends ViewHolderBase<SheetItem> {
    public final Context context;

    public SheetTiles(Context context) {
        super(SheetItem.class, new ArrayList<>());
        this.context = context;
    }

    /**
     * Shows an app's label and package, its version and whether it is enabled.
     */
    public static void showAppDetails(DialogHost host, ActivityInfo app) {
        Context context = host.getContext();
        PackageManager packageManager = context.getPackageManager();
        SheetTiles tiles = new SheetTiles(context);
        String version;
        try {
            version = packageManager.getPackageInfo(app.packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found leaves the version null instead of failing the whole
            // sheet.
            version = null;
        }
        List<SheetItem> rows = new ArrayList<>();
        rows.add(new SheetRowItem(tiles, ItemOrder.HEADER, 0, app.loadIcon(packageManager), 0, app.loadLabel(packageManager), 0, app.packageName, 1, 2, true, 0));
        rows.add(new SheetRowItem(tiles, ItemOrder.DETAILS, 0, null, 0, null, 0, null, 2, 3, false, 0));
        rows.add(new SheetRowItem(tiles, ItemOrder.DETAILS, 0, null, R.string.details_version, null, 0, version, 3, 4, true, 16));
        rows.add(new SwitchTile(tiles, ItemOrder.OPTIONS, 4, 1, null, context.getText(R.string.details_enabled), null, app.applicationInfo.enabled));
        // setRows sorts the items by their compareTo, so the order in which they were added above
        // need not be the order shown.
        tiles.setRows(rows);
        AppDialog dialog = new AppDialog(host, context.getText(R.string.details_title), true);
        dialog.recyclerView.setAdapter(tiles);
        dialog.show(android.view.Gravity.BOTTOM);
    }

    public void bindLongPress(Holder holder, View view, BinaryFunction action) {
        view.setOnLongClickListener(v -> {
            // The row is looked up at press time by the holder's current adapter position, so a
            // holder reused for another row reports that row.
            action.invoke(v, rows.get(holder.getAdapterPosition()));
            return true;
        });
    }

    /**
     * Copies the row's subtitle to the clipboard; rows without one are left alone.
     */
    public static void onLongPress(SheetTiles tiles, SheetItem item, Holder holder, View view) {
        // Only SheetRowItem rows have a subtitle; any other item, or an empty subtitle, makes the
        // press do nothing.
        CharSequence subtitle = item instanceof SheetRowItem ? ((SheetRowItem) item).subtitle : null;
        if (subtitle != null && subtitle.length() > 0) {
            ClipboardManager clipboard = tiles.context.getSystemService(ClipboardManager.class);
            clipboard.setPrimaryClip(ClipData.newPlainText(((SheetRowItem) item).title, subtitle));
            Toast.makeText(tiles.context, R.string.details_copied, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Holder onCreateViewHolder(View view, int layoutId) {
        // The switch layout and the divider layout each get their own holder class; every other
        // layout id gets a TileViewHolder.
        if (layoutId == R.layout.dialog_sheet_tile_switch) {
            return new SwitchViewHolder(this, view);
        } else if (layoutId == R.layout.dialog_sheet_tile_divider) {
            return new SwitchItemHolder(this, view);
        }
        return new TileViewHolder(this, view);
    }

    /**
     * A tap reaches the row only while it is enabled.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        super.onBindViewHolder(holder, position);
        SheetItem item = rows.get(position);
        // The item is captured at bind time, but isEnabled is read at tap time, so a row turned
        // off after binding ignores taps.
        holder.itemView.setOnClickListener(v -> {
            if (item.isEnabled()) {
                item.onTileClick(holder, v);
            }
        });
    }
}

/*
 * An adapter for the app list. At construction it loads every launcher activity once into apps,
 * sorted by label. items is what the adapter shows, and filter rebuilds it from apps in the same
 * sorted order. Binding a row sets the app's label and icon, sends a tap to the click handler, and
 * sends a long press to the app details sheet.
 */
package app.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The launchable apps, by label; items holds those the current query lets through.
 */
public final class ItemList extends RecyclerView.Adapter<ItemListHolder> {
    public final DialogHost host;
    public final ItemClickHandler clickHandler;
    public final PackageManager packageManager;
    public final List<ActivityInfo> apps = new ArrayList<>();
    public final List<ActivityInfo> items = new ArrayList<>();

    public ItemList(DialogHost host, ItemClickHandler clickHandler) {
        this.host = host;
        this.clickHandler = clickHandler;
        this.packageManager = host.getContext().getPackageManager();
        Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Only activities that answer a main launcher intent are listed, and only once. Apps
        // installed later do not appear until a new list is made.
        for (ResolveInfo info : packageManager.queryIntentActivities(launchable, 0)) {
            apps.add(info.activityInfo);
        }
        // Case is ignored, so "camera" and "Calendar" sort as Calendar first, then camera.
        apps.sort((first, second) -> label(first).compareToIgnoreCase(label(second)));
        // Before any filter runs, every app is shown.
        items.addAll(apps);
    }

    public String label(ActivityInfo app) {
        return app.loadLabel(packageManager).toString();
    }

    /**
     * Keeps the apps whose label holds the query, whatever its case.
     */
    public void filter(CharSequence query) {
        // Both sides are lower-cased in the default locale. An empty query is contained in every
        // label, so it brings back all apps. The query "ca" keeps Calendar, Camera and Vocab.
        String lowerQuery = query.toString().toLowerCase();
        items.clear();
        for (ActivityInfo app : apps) {
            if (label(app).toLowerCase().contains(lowerQuery)) {
                items.add(app);
            }
        }
        // The whole list is redrawn, because a filter can add or remove any number of rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false));
    }

    /**
     * A tap starts the app and a long press shows its details.
     */
    @Override
    public void onBindViewHolder(ItemListHolder holder, int position) {
        ActivityInfo app = items.get(position);
        holder.labelView.setText(label(app));
        holder.iconView.setImageDrawable(app.loadIcon(packageManager));
        // Listeners are set on every bind because holders are reused for other apps. The
        // long-press lambda captures the app bound at this position.
        holder.itemView.setOnClickListener(new EventClickListener(holder, clickHandler, this));
        holder.itemView.setOnLongClickListener(view -> {
            SheetTiles.showAppDetails(host, app);
            return true;
        });
    }
}

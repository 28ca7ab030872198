/*
 * Looks up a list row's icon and label views once, so binding can reuse them.
 */
package app.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

public final class ItemListHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView labelView;

    public ItemListHolder(View view) {
        super(view);
        // Both ids must exist in the inflated layout, or these fields are null.
        this.iconView = view.findViewById(R.id.icon_image_view);
        this.labelView = view.findViewById(R.id.header_text_view);
    }
}

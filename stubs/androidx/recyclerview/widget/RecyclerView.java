// Stands in for AndroidX's RecyclerView: a plain vertical list that makes and binds a holder for
// every row of its adapter, and makes them again when the adapter reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * A null adapter throws here, where AndroidX accepts null; rows are also made at once, not at
     * the next layout.
     */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        adapter.recyclerView = this;
        populate();
    }

    void populate() {
        removeAllViews();
        for (ViewHolder holder : holders) {
            holder.position = -1;
        }
        holders.clear();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            holders.add(holder);
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, i);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.populate();
            }
        }

        public final void notifyItemChanged(int position) {
            if (recyclerView != null) {
                // Rebinds the existing holder right away, where AndroidX defers the rebind to the
                // next layout pass.
                onBindViewHolder((VH) recyclerView.holders.get(position), position);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * -1 once the holder's row is gone from the list.
         */
        public final int getAdapterPosition() {
            return position;
        }
    }
}

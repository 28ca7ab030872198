/*
 * Holds the rows in sorted order and serves them to a RecyclerView. Each row's layout id doubles
 * as its view type, so the framework hands that id back to onCreateViewHolder, which inflates the
 * layout into the parent without attaching it and lets the subclass build the holder. Binding
 * passes the row at a position to the holder's bind.
 */
package app.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its rows sorted by their compareTo, inflates each row's own layout and hands the view to
 * onCreateViewHolder with that layout id.
 */
public abstract class SheetAdapter<T extends SheetRow, VH extends SheetViewHolder> extends RecyclerView.Adapter<VH> {
    public final List<T> rows = new ArrayList<>();

    public SheetAdapter(Class<T> rowType, List<? extends T> rows) {
        setRows(rows);
    }

    public abstract VH onCreateViewHolder(View view, int layoutId);

    /**
     * Rows that are the same items in the same places are bound again only when their content
     * changed; any other change lays out the whole list again.
     */
    public final void setRows(List<? extends T> newRows) {
        List<T> sorted = new ArrayList<>(newRows);
        sorted.sort(SheetRow::compareTo);
        boolean sameItems = sorted.size() == rows.size();
        // Identity is checked pairwise by index after sorting; for SheetMessage rows, old
        // positions 1, 2 against new 1, 3 fail at index 1, and a change in size fails before the
        // loop starts.
        for (int i = 0; sameItems && i < sorted.size(); i++) {
            sameItems = sorted.get(i).areItemsTheSame(rows.get(i));
        }
        // The previous rows are copied because rows is cleared below, while the content test still
        // needs them.
        List<T> old = new ArrayList<>(rows);
        rows.clear();
        rows.addAll(sorted);
        if (!sameItems) {
            notifyDataSetChanged();
            return;
        }
        for (int i = 0; i < sorted.size(); i++) {
            if (!sorted.get(i).areContentsTheSame(old.get(i))) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).getLayoutId();
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return onCreateViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bind(rows.get(position));
    }
}

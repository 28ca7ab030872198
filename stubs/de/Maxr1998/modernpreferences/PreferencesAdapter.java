// Stands in for the preference library's adapter: it shows the rows of the screen on top of its stack.
package de.Maxr1998.modernpreferences;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.main.EventClickListener;
import app.main.PreferenceItem;
import app.main.PreferenceNode;

import java.util.ArrayDeque;

public final class PreferencesAdapter extends RecyclerView.Adapter<PreferencesAdapter.ViewHolder> {
    /**
     * Asked before a screen opens; null lets every screen open.
     */
    public BeforeScreenChangeListener beforeScreenChangeListener;
    public final ArrayDeque<PreferenceItem> screenStack = new ArrayDeque<>();
    public final Observable observable = new Observable();

    public PreferencesAdapter(PreferenceItem root) {
        screenStack.push(root);
        root.adapter = this;
    }

    /**
     * The screen shown now.
     */
    public PreferenceItem getCurrentScreen() {
        return screenStack.peek();
    }

    @Override
    public int getItemCount() {
        return getCurrentScreen().children.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new LinearLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PreferenceNode node = getCurrentScreen().children.get(position);
        node.bind(holder);
        holder.itemView.setOnClickListener(new EventClickListener(node, this, holder));
    }

    public final class Observable {

        /**
         * Tells the list that the rows changed.
         */
        public void notifyChanged() {
            notifyDataSetChanged();
        }
    }

    /**
     * False keeps a screen from opening.
     */
    public interface BeforeScreenChangeListener {
        boolean beforeScreenChange(PreferenceItem screen);
    }

    /**
     * A row: a title and a check.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final CheckBox checkView;

        public ViewHolder(LinearLayout row) {
            super(row);
            this.titleView = new TextView(row.getContext());
            this.checkView = new CheckBox(row.getContext());
            checkView.setClickable(false);
            row.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            row.addView(checkView);
        }
    }
}

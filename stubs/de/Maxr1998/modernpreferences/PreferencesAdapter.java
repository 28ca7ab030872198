// Stands in for the preference library's adapter: it shows the rows of the screen on top of its stack.
package de.Maxr1998.modernpreferences;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.main.EventClickListener;
import app.main.PreferenceItem;
import app.main.PreferenceNode;
import app.main.PreferenceTypes;

import java.util.ArrayDeque;

public final class PreferencesAdapter extends RecyclerView.Adapter<PreferencesAdapter$oPNozeBR6GLD34nDdpsPabD5du> {
    public static final PreferenceTypes<PreferenceItem> fZWXmvIGIST5oD2ZLTiHxQZvlo = new PreferenceTypes<>();
    /**
     * Asked before a screen opens; null lets every screen open.
     */
    public PreferencesAdapter$bxpawa1BpGomqkLVayKB51MRVE hNVSzw7eez1;
    public final ArrayDeque<PreferenceItem> cfO5lS2QLNID = new ArrayDeque<>();
    public final Observer uE5aRXUDFpIx7m9YWAYqX = new Observer();

    public PreferencesAdapter(PreferenceItem root) {
        cfO5lS2QLNID.push(root);
        root.Kgrg9dakbPE7 = this;
    }

    /**
     * The screen shown now.
     */
    public PreferenceItem x7mViiD3BVjaXJ() {
        return cfO5lS2QLNID.peek();
    }

    @Override
    public int getItemCount() {
        return x7mViiD3BVjaXJ().children.size();
    }

    @Override
    public PreferencesAdapter$oPNozeBR6GLD34nDdpsPabD5du onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PreferencesAdapter$oPNozeBR6GLD34nDdpsPabD5du(new LinearLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(PreferencesAdapter$oPNozeBR6GLD34nDdpsPabD5du holder, int position) {
        PreferenceNode node = x7mViiD3BVjaXJ().children.get(position);
        node.bind(holder);
        holder.itemView.setOnClickListener(new EventClickListener(node, this, holder));
    }

    public final class Observer {

        /**
         * Tells the list that the rows changed.
         */
        public void ibDhKtncocZDVxPX47eT() {
            notifyDataSetChanged();
        }
    }
}

// Stands in for the preference library's Preference (renamed into app.main): a titled row, checkable or not.
package app.main;

import android.view.View;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

public class PreferenceNode {
    public final CharSequence title;
    public PreferenceListener listener;
    public boolean checkable;
    public boolean checked;

    public PreferenceNode(CharSequence title) {
        this.title = title;
    }

    public void bind(PreferencesAdapter.ViewHolder holder) {
        holder.titleView.setText(title);
        holder.checkView.setVisibility(checkable ? View.VISIBLE : View.GONE);
        holder.checkView.setChecked(checked);
    }

    /**
     * A checkable row flips its check.
     */
    public void select(PreferencesAdapter.ViewHolder holder) {
        if (checkable) {
            checked = !checked;
            bind(holder);
        }
    }
}

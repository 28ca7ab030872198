// Stands in for the preference library's click listener (renamed into app.main): true lets the row be selected.
package app.main;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

public interface PreferenceListener {
    boolean onSelect(PreferenceNode node, PreferencesAdapter.ViewHolder holder);
}

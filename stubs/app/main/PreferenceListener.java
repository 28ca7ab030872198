// Stands in for the preference library's click listener (renamed into app.main): true lets the row be selected.
package app.main;

import de.Maxr1998.modernpreferences.PreferencesAdapter$oPNozeBR6GLD34nDdpsPabD5du;

public interface PreferenceListener {
    boolean onSelect(PreferenceNode node, PreferencesAdapter$oPNozeBR6GLD34nDdpsPabD5du holder);
}

// Stands in for the preference library's PreferenceScreen (renamed into app.main): a row that opens its own rows.
package app.main;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

import java.util.ArrayList;
import java.util.List;

public class PreferenceItem extends PreferenceNode {
    public final List<PreferenceNode> children = new ArrayList<>();
    /**
     * The adapter showing this screen, null while it is not shown.
     */
    public PreferencesAdapter adapter;

    public PreferenceItem(CharSequence title) {
        super(title);
    }
}

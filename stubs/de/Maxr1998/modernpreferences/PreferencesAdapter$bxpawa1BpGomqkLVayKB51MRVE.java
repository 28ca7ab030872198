// Stands in for the preference library's screen-change callback: false keeps a screen from opening.
package de.Maxr1998.modernpreferences;

import app.main.PreferenceItem;

public interface PreferencesAdapter$bxpawa1BpGomqkLVayKB51MRVE {
    boolean pfZGEIGKnZ88SgUun(PreferenceItem screen);
}

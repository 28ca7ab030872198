/*
 * Read-only view of an app shortcut: identity, labels, icon, state flags, launch intents, owning
 * activity, rank, categories and timestamps.
 */
package app.main;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import java.util.Set;

public interface ShortcutInfo {
    String getId ();
    String getLabel ();
    /**
     * The density argument selects which icon resolution is returned.
     */
    Drawable getIcon ( int density );
    boolean isEnabled ();
    boolean isDynamic ();
    boolean isPinned ();
    boolean isDeclaredInManifest ();
    boolean isImmutable ();
    CharSequence getDisabledMessage ();
    String getPackage ();
    Intent[] getIntents ();
    ComponentName getActivity ();
    int getRank ();
    CharSequence getLongLabel ();
    /**
     * ShortcutLabels prefers this label and falls back to the long label when it is null.
     */
    CharSequence getShortLabel ();
    Set<String> getCategories ();
    long getLastChangedTimestamp ();
    long getCreatedTimestamp ();
}

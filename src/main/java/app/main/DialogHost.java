/*
 * Supplies the context that every dialog and presenter here builds its views from.
 */
package app.main;

import android.content.Context;

/**
 * Where dialogs are shown: the context they are made in.
 */
public interface DialogHost {
    Context getContext();
}

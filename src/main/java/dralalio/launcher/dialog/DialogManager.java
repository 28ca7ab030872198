/*
 * Keeps at most one tracked dialog for each content class. Showing content looks up the dialog
 * last recorded for that class and dismisses it unless asked to keep it. It then creates, records
 * and shows the new dialog. The map is the only shared state, and callers read it to find the
 * dialog currently tracked for a class.
 */
package dralalio.launcher.dialog;

import android.content.Context;
import android.view.Gravity;

import app.main.AppDialog;
import app.main.DialogHost;
import app.main.SheetContent;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows sheet content in its dialog, one dialog for each kind of content.
 */
public final class DialogManager implements DialogHost {
    public final Context context;
    public final Map<Class<?>, AppDialog> shown = new HashMap<>();

    public DialogManager(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Bit 2 of mask defaults keepPrevious to false, so the dialog shown for the same kind of
     * content is replaced; bit 4 defaults gravity to the bottom of the screen.
     */
    public static void show$default(DialogManager manager, SheetContent content, boolean keepPrevious, int gravity, int mask) {
        if ((mask & 2) != 0) {
            keepPrevious = false;
        }
        if ((mask & 4) != 0) {
            gravity = Gravity.BOTTOM;
        }
        AppDialog previous = manager.shown.get(content.getClass());
        if (previous != null && !keepPrevious) {
            previous.dismiss();
        }
        AppDialog dialog = content.createDialog(manager);
        // The entry is overwritten even when keepPrevious is true, so a kept dialog drops out of
        // the map and a later show will not dismiss it.
        manager.shown.put(content.getClass(), dialog);
        dialog.show(gravity);
    }
}

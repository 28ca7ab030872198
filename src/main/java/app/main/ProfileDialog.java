/*
 * Shows an alert dialog with a single text field. Saving stores the typed name as a new profile
 * and refreshes the profile list.
 */
package app.main;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import dralalio.launcher.R;

/**
 * Asks for the name of a new profile and stores it.
 */
public final class ProfileDialog {
    public final Context context;
    public final ProfileManager manager;

    public ProfileDialog(Context context, ProfileManager manager) {
        this.context = context;
        this.manager = manager;
    }

    public void show() {
        EditText input = new EditText(context);
        input.setHint(R.string.profile_dialog_name);
        // Cancel passes no listener, so it only closes the dialog and stores nothing.
        new AlertDialog.Builder(context)
                .setTitle(R.string.profile_dialog_title)
                .setView(input)
                .setPositiveButton(R.string.profile_dialog_save, (dialog, which) -> {
                    // The text is stored exactly as typed. refresh then reopens the list only if a
                    // controller has registered with the manager.
                    manager.store.insert(input.getText().toString());
                    manager.refresh();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}

/*
 * Handles a click on a profile row by clearing nothing of its own and dispatching a task for the
 * row's dialog through ActionDispatcher, using the dialog's id; the action code fixed at
 * construction picks which task.
 */
package app.main;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
   public final int action;
     public final ProfileViewHolder host;
    public final Profile item;

    public ActionClickListener(ProfileViewHolder viewHolder, Profile profile, int action) {
        this.action = action;
        this.host = viewHolder;
        this.item = profile;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Action 0 refreshes the dialog before dispatching a ShortcutLaunchTask with null
            // flags and mode 3.
            case 0:
                ProfileViewHolder host = this.host;
                Profile item = this.item;
                ProfilesDialog dialog = host.dialog;
                dialog.refresh();
                ActionDispatcher.dispatch(dialog.id, null, 0, new ShortcutLaunchTask(dialog, item,
                        null), 3, null);
                return;
            // Every other action code dispatches a ShortcutStartTask with ShortcutFlags.DEFAULT
            // and mode 2, without refreshing.
            default:
                host = this.host;
                item = this.item;
                dialog = host.dialog;
                ActionDispatcher.dispatch(dialog.id, ShortcutFlags.DEFAULT, 0,
                        new ShortcutStartTask(dialog, item, null), 2, null);
                return;
        }
    }
}

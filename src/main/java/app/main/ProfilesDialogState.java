/*
 * Holds the profile list and the add-tile flag for the profiles sheet, and shows itself through
 * the store's dialog manager as soon as it is constructed. The dialog it creates reads these
 * profiles and calls reload to refresh them.
 */
package app.main;

import dralalio.launcher.dialog.DialogManager;

import java.util.List;

public final class ProfilesDialogState extends SheetContent {
    public final ProfilesController store;
    public final boolean showAddTile;
    public final List<Profile> profiles;

    public ProfilesDialogState(ProfilesController store, boolean showAddTile, List<? extends Profile> profiles) {
        this.store = store;
        this.showAddTile = showAddTile;
        this.profiles = (List<Profile>) profiles;
        // Constructing the state is enough to put the sheet on screen.
        DialogManager.show$default(store.dialogManager, this, false, 0, 6);
    }

    @Override
    public void reload() {
        this.store.manager.refresh();
    }

    @Override
    public AppDialog createDialog(DialogHost dialogHost) {
        return new ProfilesDialog(dialogHost, this);
    }
}

/*
 * Registers itself with the ProfileManager at construction, so later saves and applies reopen the
 * list through it. Each show reads the store again, appends AddProfile.INSTANCE after the stored
 * profiles, and builds a new ProfilesDialogState from them.
 */
package app.main;

import dralalio.launcher.dialog.DialogManager;

import java.util.List;

/**
 * Opens the profiles dialog with the stored profiles and the Add tile.
 */
public final class ProfilesController {
    public final DialogManager dialogManager;
    public final ProfileManager manager;

    public ProfilesController(DialogManager dialogManager, ProfileManager manager) {
        this.dialogManager = dialogManager;
        this.manager = manager;
        // The most recently made controller replaces any earlier one as the manager's target.
        manager.controller = this;
    }

    public void show() {
        List<Profile> profiles = manager.store.loadAll();
        profiles.add(AddProfile.INSTANCE);
        new ProfilesDialogState(this, true, profiles);
    }
}

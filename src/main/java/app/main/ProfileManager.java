/*
 * Moves an applied profile above every stored profile and stamps it with the current time. It then
 * reopens the profile list through whichever ProfilesController registered itself.
 */
package app.main;

/**
 * Applies profiles and shows the stored ones again through the controller that opened them.
 */
public final class ProfileManager {
    public final ProfileStore store;
    public ProfilesController controller;

    public ProfileManager(ProfileStore store) {
        this.store = store;
    }

    /**
     * The applied profile becomes the current one: it moves above every other profile and is
     * marked as used now.
     */
    public void apply(Profile profile) {
        // top starts at 0, so with no stored profiles the applied one gets position 1. With
        // positions 0, 2 and 5 it gets 6, even when it already held 5.
        int top = 0;
        for (Profile stored : store.loadAll()) {
            top = Math.max(top, stored.details.position);
        }
        store.update(profile.details, top + 1, System.currentTimeMillis());
        refresh();
    }

    public void refresh() {
        // Nothing is shown until a ProfilesController has registered itself as the manager's
        // controller.
        if (controller != null) {
            controller.show();
        }
    }
}

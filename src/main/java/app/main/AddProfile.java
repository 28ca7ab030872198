/*
 * A placeholder profile row that differs from Profile only in rendering with the add-tile layout.
 */
package app.main;

import dralalio.launcher.R;

public final class AddProfile extends Profile {
    public static final AddProfile INSTANCE = new AddProfile();

    @Override
    public int getLayoutId() {
        return R.layout.profile_tile_add;
    }

    public AddProfile() {
        // Fixed name and placeholder details, shared through INSTANCE.
        super("add", new ProfileDetails(-1, "", 0, -1L, -1L));
    }
}

/*
 * Sheet dialog that lists profiles: its adapter builds rows from the state's profile list and
 * picks a view holder by each row's layout. The profile store, manager and dialog are each
 * resolved lazily through a factory that gets this dialog as its KoinOwner. refresh hands
 * reloading back to the state object.
 */
package app.main;

import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

public final class ProfilesDialog extends DialogBase<ProfilesDialogState> implements KoinOwner {
    /**
     * Each factory resolves from this dialog's own scope if it is a ScopeOwner, and from the root
     * scope otherwise.
     */
    public final LazyValue profileStoreLazy = Lazies.lazy(1, new ProfileStoreFactory(this, null, null));

    public final LazyValue profileManagerLazy = Lazies.lazy(1, new ProfileManagerFactory(this, null, null));

    public final LazyValue profileDialogLazy = Lazies.lazy(1, new ProfileDialogFactory(this, null, null));

    /**
     * The scope the dialog's profile tasks run in.
     */
    public final TaskScope id = ActionDispatcher.newScope();

    public ProfilesDialog(DialogHost host, ProfilesDialogState content) {
        super(host, content, R.string.dialog_contextual_profiles_title, false, 8);
        this.recyclerView.setAdapter(new SheetAdapter<Profile, SheetViewHolder<Profile>>(Profile.class, content.profiles) {
            public final ProfilesDialog dialog;

            {
                // Captures the outer dialog so that every holder created here can reach it.
                this.dialog = ProfilesDialog.this;
            }

            // Picks the view holder from the tile layout of the row
            @Override
            public SheetViewHolder<Profile> onCreateViewHolder(View view, int layoutId) {
                SheetViewHolder<Profile> addProfileViewHolder;
                // The two accepted ids are the layouts returned by AddProfile and Profile.
                if (layoutId == R.layout.profile_tile_add) {
                    addProfileViewHolder = new AddProfileViewHolder(this.dialog, view);
                } else if (layoutId == R.layout.profile_tile_default) {
                    addProfileViewHolder = new ProfileViewHolder(this.dialog, view);
                } else {
                    // Any other layout id fails fast instead of returning a null holder.
                    throw new SwitchCaseException("Invalid layout for profiles dialog");
                }
                return addProfileViewHolder;
            }
        });
    }

    public final void refresh() {
        // The state's reload asks the store's manager to refresh.
        content.reload();
    }

    @Override
    public KoinContainer getKoin() {
        return KoinOwnerHelper.get(this);
    }
}

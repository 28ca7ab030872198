/*
 * View holder for the add tile: binding only attaches a click listener that carries this holder,
 * so the click can reach the owning dialog.
 */
package app.main;

import android.view.View;

public final class AddProfileViewHolder extends SheetViewHolder<Profile> {
    public final ProfilesDialog dialog;

    public AddProfileViewHolder(ProfilesDialog dialog, View view) {
        super(view);
        this.dialog = dialog;
    }

    @Override
    public void bind(Object obj) {
        Profile profile = (Profile) obj;
        this.itemView.setOnClickListener(new AddProfileClickListener(this));
    }
}

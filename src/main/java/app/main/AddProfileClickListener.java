/*
 * A tap on the Add tile shows the ProfileDialog that the holder's dialog keeps in
 * profileDialogLazy. The cast needs that value to be a ProfileDialog.
 */
package app.main;

import android.view.View;

public final class AddProfileClickListener implements View.OnClickListener {
    public final AddProfileViewHolder holder;

    public AddProfileClickListener(AddProfileViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ((ProfileDialog) holder.dialog.profileDialogLazy.getValue()).show();
    }
}

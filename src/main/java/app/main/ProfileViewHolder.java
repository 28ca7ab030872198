/*
 * View holder for a regular profile tile: it shows the profile name with its creation time and
 * routes two clicks to ActionClickListener, which tells them apart by an action code.
 */
package app.main;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class ProfileViewHolder extends SheetViewHolder<Profile> {
    public final ImageView deleteImage;
    public final ProfilesDialog dialog;
    public final TextView headerText;
    public final TextView contentText;

    public ProfileViewHolder(ProfilesDialog dialog, View view) {
        super(view);
        this.dialog = dialog;
        this.headerText = view.findViewById(R.id.header_text_view);
        this.contentText = view.findViewById(R.id.content_text_view);
        this.deleteImage = view.findViewById(R.id.delete_image_view);
    }

    @Override
    public void bind(Object item) {
        Profile profile = (Profile) item;
        // The whole tile uses action 0, while the delete icon uses action 1; both listeners carry
        // this holder and the bound profile.
        this.itemView.setOnClickListener(new ActionClickListener(this, profile, 0));
        this.headerText.setText(profile.name);
        // createdAt is passed as epoch milliseconds; the flags give a numeric date with year plus
        // the time of day.
        String formattedDate = DateUtils.formatDateTime(this.itemView.getContext(), profile.details.createdAt,
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE);
        // The formatted date becomes the format argument of the localized "created at" string.
        this.contentText.setText(this.itemView.getResources().getString(R.string.profile_dialog_created_at, formattedDate));
        this.deleteImage.setOnClickListener(new ActionClickListener(this, profile, 1));
    }
}

/*
 * Row model for the profiles sheet that pairs a display name with its details; its ordering and
 * its two equality checks drive how the sheet adapter sorts and diffs rows.
 */
package app.main;

import dralalio.launcher.R;

public class Profile implements SheetRow {
    public final ProfileDetails details;
    public final String name;

    @Override
    public int getLayoutId() {
        return R.layout.profile_tile_default;
    }

    public Profile(String name, ProfileDetails details) {
        this.name = name;
        this.details = details;
    }

    // Descending by position, then by creation time
    @Override
    public int compareTo(Object other) {
        Profile profile = (Profile) other;
        ProfileDetails details = this.details;
        ProfileDetails otherDetails = profile.details;
        int compare = ValueUtils.compare(details.position, otherDetails.position);
        // Negating the tie-broken result reverses both keys, so among equal positions the later
        // creation time sorts first.
        return -(compare == 0 ? ValueUtils.compare(details.createdAt, otherDetails.createdAt) : compare);
    }

    @Override
    public boolean areContentsTheSame(Object other) {
        Profile profile = (Profile) other;
        // Contents match only when the name and the whole details object are equal.
        return ValueUtils.areEqual(this.name, profile.name) && ValueUtils.areEqual(this.details, profile.details);
    }

    @Override
    public boolean areItemsTheSame(Object other) {
        Profile profile = (Profile) other;
        ProfileDetails details = this.details;
        ProfileDetails otherDetails = profile.details;
        // Identity uses only id and key, so a renamed profile counts as the same row with changed
        // contents.
        return details.id == otherDetails.id && ValueUtils.areEqual(details.key, otherDetails.key);
    }
}

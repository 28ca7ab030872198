// Stands in for the preference library's row holder: a title and a check.
package de.Maxr1998.modernpreferences;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PreferencesAdapter$oPNozeBR6GLD34nDdpsPabD5du extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final CheckBox checkView;

    public PreferencesAdapter$oPNozeBR6GLD34nDdpsPabD5du(LinearLayout row) {
        super(row);
        this.titleView = new TextView(row.getContext());
        this.checkView = new CheckBox(row.getContext());
        checkView.setClickable(false);
        row.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(checkView);
    }
}

/*
 * Builds a platform dialog whose content is a vertical layout: a title above a scroll view that
 * holds a list. Subclasses fill recyclerView with their rows. show sets the window's gravity and
 * then shows the dialog, and dismiss closes it.
 */
package app.main;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A platform dialog with a title over a scrolling list, shown by the DialogManager.
 */
public class AppDialog {
    public final Dialog dialog;
    public final TextView titleView;
    public final RecyclerView recyclerView;

    public AppDialog(DialogHost host, CharSequence title, boolean cancelable) {
        Context context = host.getContext();
        this.dialog = new Dialog(context);
        this.titleView = new TextView(context);
        this.titleView.setText(title);
        // With one argument, setTextSize takes scaled pixels, so the title follows the user's font
        // size setting.
        this.titleView.setTextSize(20);
        this.recyclerView = new RecyclerView(context);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(recyclerView);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(titleView);
        layout.addView(scrollView);
        dialog.setContentView(layout);
        // When the dialog is not cancelable, the back key and taps outside it leave it open.
        dialog.setCancelable(cancelable);
    }

    public void show(int gravity) {
        dialog.getWindow().setGravity(gravity);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

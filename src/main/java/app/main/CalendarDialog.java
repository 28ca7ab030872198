/*
 * Shows the coming calendar events as rows in a cancelable agenda dialog. Each row holds the event
 * title and its formatted date range, and a tap on it goes to an EventClickListener built from the
 * event, the row view and this dialog. After the events comes an ActionItem owned by this dialog.
 * Its action, onAction, starts the calendar app and then closes the dialog.
 */
package app.main;

import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import dralalio.launcher.R;

import java.util.List;

/**
 * The agenda: a row for each coming event, then a row that opens the calendar app.
 */
public final class CalendarDialog extends AppDialog implements ItemOwner {
    public final Context context;

    public CalendarDialog(DialogHost host, List<CalendarEvent> events) {
        super(host, host.getContext().getText(R.string.agenda_title), true);
        this.context = host.getContext();
        for (CalendarEvent event : events) {
            // Rows are inflated without being attached, then added by hand below. All-day events
            // are formatted in UTC with the date only, because the calendar stores their times as
            // UTC midnights. Timed events show both date and time.
            View row = LayoutInflater.from(context).inflate(R.layout.agenda_event, recyclerView, false);
            ((TextView) row.findViewById(R.id.header_text_view)).setText(event.title);
            ((TextView) row.findViewById(R.id.secondary_text_view)).setText(DateUtils.formatDateRange(context, event.beginTime, event.endTime,
                    event.allDay ? DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_UTC : DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
            // Each row gets its own listener, which carries that row's event and view.
            row.setOnClickListener(new EventClickListener(new CalendarEventTarget(event), new CalendarDialogHost(row), this));
            recyclerView.addView(row);
        }
        // Because it is added after the loop, the open-calendar row always comes last, even when
        // there are no events. It is bound with a title only.
        ActionItem openCalendar = new ActionItem(this);
        openCalendar.bind(context.getText(R.string.agenda_open_calendar), null, null);
        recyclerView.addView(openCalendar.textView);
    }

    public static void dismiss(CalendarDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Opens the calendar app at the present time.
     */
    @Override
    public void onAction(ItemViewBase item) {
        Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon().appendPath("time");
        ContentUris.appendId(builder, System.currentTimeMillis());
        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
        // Mask 1 forces multipleTask to false, so only the new-task flag is added. startActivity
        // needs that flag when the context is not an activity.
        IntentHelper.prepareIntent(intent, false, 1);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.error_app_not_available, Toast.LENGTH_SHORT).show();
        }
        // The dialog closes whether or not the calendar app could be started.
        dismiss();
    }
}

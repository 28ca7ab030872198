/*
 * Queries calendar instances from now until a week ahead and builds one CalendarEvent per row. It
 * then shows them in a CalendarDialog at the bottom of the screen. invoke makes a fresh block for
 * the given completion and runs its body at once.
 */
package app.main;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract.Instances;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Loads the calendar's events of the coming week and shows them in the agenda.
 */
public final class ScopeLaunchBlock extends SuspendTask implements BinaryFunction {
    /**
     * Seven days in milliseconds: 7 times 24 times 3,600 times 1,000, which is 604,800,000.
     */
    public static final long WEEK = 7L * 24 * 60 * 60 * 1000;
    public final ScopeHost host;

    public ScopeLaunchBlock(ScopeHost host, TaskContinuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        long now = System.currentTimeMillis();
        Uri.Builder builder = Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, now);
        // Instances takes the start and end of the range as two path segments in milliseconds.
        // With now at 1,000, the range runs to 604,801,000.
        ContentUris.appendId(builder, now + WEEK);
        String[] projection = {Instances.EVENT_ID, Instances.TITLE, Instances.BEGIN, Instances.END, Instances.ALL_DAY, Instances.EVENT_TIMEZONE};
        List<CalendarEvent> events = new ArrayList<>();
        // Rows are sorted by BEGIN, earliest first. query can return null; the loop tests for
        // that, and try-with-resources skips closing a null cursor.
        try (Cursor cursor = host.provider.source.resolver.query(builder.build(), projection, null, null, Instances.BEGIN)) {
            while (cursor != null && cursor.moveToNext()) {
                String zone = cursor.getString(5);
                // Indexes follow the projection. An ALL_DAY value of 1 marks an all-day event, and
                // a missing time zone becomes the device's default.
                events.add(new CalendarEvent(cursor.getLong(0), cursor.getString(1), cursor.getLong(2), cursor.getLong(3),
                        cursor.getInt(4) == 1, zone == null ? TimeZone.getDefault() : TimeZone.getTimeZone(zone)));
            }
        }
        new CalendarDialog(host.dialogHost, events).show(android.view.Gravity.BOTTOM);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope argument is not used. The body runs at once, with the unit value as its
        // incoming result.
        return new ScopeLaunchBlock(host, (TaskContinuation) completion).invokeSuspend(UnitValue.INSTANCE);
    }
}

/*
 * Launches the launcher with calendar rows seeded through TestCalendar, then drives the app list
 * search, the search chips and the agenda dialog. The tests check labels, visibility, started
 * intents and toasts. Rows are added before launch and cleared after every test so that events do
 * not carry over. The agenda dialog appears only after the main looper idles, so helpers idle
 * before fetching the latest dialog.
 */
package app.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ContentUris;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import dralalio.launcher.LauncherActivity;
import dralalio.launcher.LauncherStart;
import dralalio.launcher.R;
import dralalio.launcher.TestCalendar;
import java.util.*;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SearchAndAgendaTest {
    /**
     * T is a fixed time in epoch milliseconds and HOUR is one hour in milliseconds, so every
     * expected time is exact.
     */
    static final long T = 1_900_000_000_000L, HOUR = 3_600_000L;
    /**
     * A calendar row with id 7, a title, begin T, end one hour later, all-day flag 0 and zone UTC;
     * the all-day test uses flag 1.
     */
    static final Object[] DENTIST = {7L, "Dentist", T, T + HOUR, 0, "UTC"};

    @After
    public void clearCalendar() {
        TestCalendar.rows.clear();
    }

    static LauncherActivity start(Object[]... events) {
        // Rows are added before the activity exists, so anything it loads sees them.
        TestCalendar.rows.addAll(Arrays.asList(events));
        return LauncherStart.launch().get();
    }

    static List<String> labels(LauncherActivity a) {
        List<String> labels = new ArrayList<>();
        ViewGroup list = a.findViewById(R.id.app_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.header_text_view)).getText().toString());
        }
        return labels;
    }

    static View row(LauncherActivity a, String label) {
        return ((ViewGroup) a.findViewById(R.id.app_list)).getChildAt(labels(a).indexOf(label));
    }

    static void submit(LauncherActivity a, String text) {
        a.searchBox.input.setText(text);
        a.findViewById(R.id.search_submit).performClick();
    }

    static Dialog openAgenda(LauncherActivity a) {
        a.onHomeMenu(R.string.home_menu_agenda);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The tappable item is the parent of the header text view, not the text view itself.
     */
    static void tapEvent(Dialog d) {
        ((View) d.findViewById(R.id.header_text_view).getParent()).performClick();
    }

    @Test
    public void searchFiltersTheAppsAndToggles() {
        LauncherActivity a = start();
        View submit = a.findViewById(R.id.search_submit);
        // Opening search from the home menu shows the submit button.
        a.onHomeMenu(R.string.home_menu_search);
        assertEquals(View.VISIBLE, submit.getVisibility());
        submit(a, "cam");
        assertEquals(Arrays.asList("Camera"), labels(a));
        // The toggle hides submit, and tapping the input shows it again.
        a.findViewById(R.id.search_toggle).performClick();
        assertEquals(View.GONE, submit.getVisibility());
        a.searchBox.input.performClick();
        assertEquals(View.VISIBLE, submit.getVisibility());
    }

    @Test
    public void tappingAChipAppliesItsQuery() {
        LauncherActivity a = start();
        submit(a, "note");
        // An empty submit restores the full list, while the first chip still holds the earlier
        // "note" query.
        submit(a, "");
        ((ViewGroup) a.findViewById(R.id.chip_group)).getChildAt(0).performClick();
        assertEquals(Arrays.asList("Notes"), labels(a));
    }

    @Test
    public void tappingAnAppStartsIt() {
        LauncherActivity a = start();
        row(a, "Notes").performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals("org.example.notes.Main", started.getComponent().getClassName());
        // The app is started with FLAG_ACTIVITY_NEW_TASK set.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    // A row the filter dropped has no adapter position: its tap starts nothing.
    @Test
    public void aDroppedRowStartsNothing() {
        LauncherActivity a = start();
        View notes = row(a, "Notes");
        submit(a, "cam");
        notes.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void agendaShowsTheComingEvents() {
        LauncherActivity a = start(DENTIST);
        a.onHomeMenu(R.string.home_menu_agenda);
        // No dialog exists until the main looper runs its posted work.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Dentist", ((TextView) d.findViewById(R.id.header_text_view)).getText().toString());
        // The secondary line is the range from begin to end, with date and time.
        assertEquals(DateUtils.formatDateRange(a, T, T + HOUR, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME),
                ((TextView) d.findViewById(R.id.secondary_text_view)).getText().toString());
    }

    @Test
    public void tappingAnEventOpensItInTheCalendar() {
        LauncherActivity a = start(DENTIST);
        Dialog d = openAgenda(a);
        tapEvent(d);
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        Intent i = started.intent;
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // The event id 7 is appended to the events content URI.
        assertEquals(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, 7), i.getData());
        assertEquals(T, i.getLongExtra("beginTime", 0));
        assertEquals(T + HOUR, i.getLongExtra("endTime", 0));
        // A timed event carries no allDay extra at all, rather than a false one.
        assertFalse(i.hasExtra("allDay"));
        // The start carries both source bounds and launch options.
        assertNotNull(i.getSourceBounds());
        assertNotNull(started.options);
        assertFalse(d.isShowing());
    }

    @Test
    public void allDayEventsShiftByTheirZoneOffset() {
        // An all-day event in GMT+02:00 from T to T plus 24 hours: the two-hour offset is added to
        // both ends, giving T plus 2 and T plus 26 hours.
        LauncherActivity a = start(new Object[]{8L, "Holiday", T, T + 24 * HOUR, 1, "GMT+02:00"});
        tapEvent(openAgenda(a));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(T + 2 * HOUR, i.getLongExtra("beginTime", 0));
        assertEquals(T + 26 * HOUR, i.getLongExtra("endTime", 0));
        assertTrue(i.getBooleanExtra("allDay", false));
    }

    // A missing calendar app and any other failure each toast and dismiss the agenda.
    @Test
    public void failedOpeningsToastAndDismiss() {
        LauncherActivity a = start(DENTIST);
        // With activity checks on, a start that no activity resolves fails, and the launcher
        // reports the app as unavailable.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Dialog d = openAgenda(a);
        tapEvent(d);
        assertEquals("App not available", ShadowToast.getTextOfLatestToast());
        assertFalse(d.isShowing());

        // Checks off, so the start reaches the monitor, whose SecurityException takes the generic
        // failure path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        Instrumentation.ActivityMonitor refuse = new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                throw new SecurityException("not exported");
            }
        };
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        instrumentation.addMonitor(refuse);
        d = openAgenda(a);
        tapEvent(d);
        // Removed right after the tap so later starts are unaffected.
        instrumentation.removeMonitor(refuse);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        // The failure is logged under the Launcher tag together with its exception.
        assertTrue(ShadowLog.getLogsForTag("Launcher").get(0).throwable instanceof SecurityException);
        assertFalse(d.isShowing());
    }
}

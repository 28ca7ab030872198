/*
 * Drives the profiles dialog through a launched launcher activity under Robolectric. Each test
 * seeds the activity's profile store and opens the dialog from the home screen's long-press menu.
 * It then reads row titles from the dialog's recycler view and checks both the views and the store
 * after taps. The dialog manager's map of shown dialogs is how the current dialog is found, keyed
 * by ProfilesDialogState rather than by the dialog class. Two tests check the list item equality
 * rules and the failure on an unknown row layout directly.
 */
package app.main;

import static org.junit.Assert.*;
import static android.text.format.DateUtils.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import dralalio.launcher.LauncherActivity;
import dralalio.launcher.LauncherStart;
import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {
    /**
     * JUnit creates a new instance per test, so each test gets its own activity and store.
     */
    final LauncherActivity activity = LauncherStart.launch().get();
    final ProfileStore store = (ProfileStore) activity.get(ProfileStore.class);

    // A long press on the home screen, then the Profiles tile of the home menu.
    ProfilesDialog open() {
        activity.findViewById(R.id.home).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Holding the touch for the long-press timeout on the main looper fires the long press
        // that shows the home menu sheet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout()));
        // The home menu sheet is recorded under BottomSheet, so it is looked up by that class.
        row(activity.dialogManager.shown.get(BottomSheet.class), "Profiles").performClick();
        return shown();
    }

    ProfilesDialog shown() {
        // Idling first runs posted work, so a dialog replaced after a tap is already in the map.
        shadowOf(Looper.getMainLooper()).idle();
        return (ProfilesDialog) activity.dialogManager.shown.get(ProfilesDialogState.class);
    }

    // The title of each row of a dialog's list (the Add tile is its own title).
    static List<String> rows(AppDialog dialog) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < dialog.recyclerView.getChildCount(); i++) {
            // A null header lookup falls back to the row itself.
            View row = dialog.recyclerView.getChildAt(i), name = row.findViewById(R.id.header_text_view);
            names.add(((TextView) (name == null ? row : name)).getText().toString());
        }
        return names;
    }

    static View row(AppDialog dialog, String name) {
        // An unknown name gives index -1, for which getChildAt returns null.
        return dialog.recyclerView.getChildAt(rows(dialog).indexOf(name));
    }

    @Test
    public void listsStoredProfilesByPositionWithTheAddTileLast() {
        store.insert("Work");
        store.insert("Gym");
        store.insert("Travel");
        List<Profile> stored = store.loadAll();
        // Gym at 2 and Travel at 1 sort ahead of Work, so rows run from the highest position down,
        // with the Add tile after them.
        store.update(stored.get(1).details, 2, -1L);
        store.update(stored.get(2).details, 1, -1L);
        ProfilesDialog dialog = open();
        assertEquals(Arrays.asList("Gym", "Travel", "Work", "Add profile"), rows(dialog));
        // The subtitle shows the creation time as a numeric date with year and time.
        String date = formatDateTime(activity, stored.get(0).details.createdAt,
                FORMAT_SHOW_DATE | FORMAT_SHOW_YEAR | FORMAT_SHOW_TIME | FORMAT_NUMERIC_DATE);
        assertEquals("Created at " + date, ((TextView) row(dialog, "Work").findViewById(R.id.content_text_view)).getText().toString());
    }

    @Test
    public void tappingAProfileAppliesItAndMovesItToTheTop() {
        store.insert("Work");
        store.insert("Gym");
        store.update(store.loadAll().get(1).details, 1, -1L);
        ProfilesDialog dialog = open();
        assertEquals(Arrays.asList("Gym", "Work", "Add profile"), rows(dialog));
        long before = System.currentTimeMillis();
        row(dialog, "Work").performClick();
        // Applying a profile shows a new dialog instead of updating the old one.
        assertNotSame(dialog, activity.dialogManager.shown.get(ProfilesDialogState.class));
        assertEquals(Arrays.asList("Work", "Gym", "Add profile"), rows(shown()));
        ProfileDetails work = store.loadAll().get(0).details;
        // Work goes from below Gym's 1 to position 2, and its last-used time is stamped from the
        // current clock.
        assertEquals(2, work.position);
        assertTrue(work.lastUsedAt >= before);
    }

    @Test
    public void tappingTheDeleteIconRemovesTheProfile() {
        store.insert("Work");
        store.insert("Gym");
        row(open(), "Work").findViewById(R.id.delete_image_view).performClick();
        assertEquals(Arrays.asList("Gym", "Add profile"), rows(shown()));
        assertEquals(1, store.loadAll().size());
    }

    @Test
    public void theAddTileAsksForANameAndStoresTheProfile() {
        row(open(), "Add profile").performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(ask).getView()).setText("Gym");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Arrays.asList("Gym", "Add profile"), rows(shown()));
        assertEquals("Gym", store.loadAll().get(0).name);
    }

    static Profile profile(long id, String key, String name, int position, long createdAt) {
        return new Profile(name, new ProfileDetails(id, key, position, createdAt, -1L));
    }

    // The same item is the same id and key; its content is the name and every detail.
    @Test
    public void itemsAreTheSameByIdAndKeyAndContentsByNameAndDetails() {
        Profile work = profile(1, "a", "Work", 0, 10);
        // Name, position and creation time may differ and the items still match.
        assertTrue(work.areItemsTheSame(profile(1, "a", "Gym", 3, 20)));
        assertFalse(work.areItemsTheSame(profile(1, "b", "Work", 0, 10)));
        assertFalse(work.areItemsTheSame(profile(2, "a", "Work", 0, 10)));
        assertTrue(work.areContentsTheSame(profile(1, "a", "Work", 0, 10)));
        assertFalse(work.areContentsTheSame(profile(1, "a", "Gym", 0, 10)));
        assertFalse(work.areContentsTheSame(profile(1, "a", "Work", 1, 10)));
    }

    // A row with a layout that no profile tile has fails.
    @Test
    public void aRowWithAnotherLayoutFails() {
        // Overriding getLayoutId with an app row layout gives a row the profiles state has no case
        // for.
        Profile other = new Profile("Other", new ProfileDetails(1, "a", 0, 0, -1)) {
            @Override
            public int getLayoutId() {
                return R.layout.item_app;
            }
        };
        try {
            // Building the state alone throws; no dialog has to be shown.
            new ProfilesDialogState(activity.profiles, true, new ArrayList<>(List.of(other)));
            fail();
        } catch (SwitchCaseException expected) {
            assertEquals("Invalid layout for profiles dialog", expected.getMessage());
        }
    }
}

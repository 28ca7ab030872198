/*
 * Robolectric tests of BottomSheet and its presenter. show builds a sheet holding one row of each
 * kind, and its listeners record into chosen. The tests click rows and check what is handed on,
 * which radio and checkbox states follow, and that the dialog closes. Two further tests open the
 * app details sheet from a long press and the agenda sheet through the navigator, then work their
 * rows.
 */
package app.main;

import static dralalio.launcher.LauncherActivityTest.texts;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.SwitchCompat;

import dralalio.launcher.LauncherActivity;
import dralalio.launcher.LauncherStart;
import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SheetsTest {
    /**
     * Collects what the sheet listeners hand on; JUnit makes a new test instance per method, so
     * each test starts with it empty.
     */
    final List<Object> chosen = new ArrayList<>();

    /**
     * Rows come out at these child indexes: 0 plain, 1 centered, 2 the Widgets subheader, 3 the
     * positive button, 4 the negative button, 5 the switch, 6 and 7 the radios, 8 the checkbox, 9
     * the custom tile.
     */
    SheetPresenter<String> show(LauncherActivity activity, boolean checked) {
        BottomSheet<String> sheet = new BottomSheet<>(activity, b -> {
            b.setTitle(R.string.home_menu_title);
            // In a Kotlin default-argument mask, bit n set means parameter n takes its default;
            // mask 2 sets bit 1, so the true passed here is ignored.
            BottomSheet.Builder.addMessage$default(b, "plain", true, 2, null);
            b.addMessage("centered", true);
            b.addSubheader(R.string.settings_widgets);
            BottomSheet.Builder.addPositiveButton$default(b, R.string.profile_dialog_save, R.string.profile_dialog_name, p -> chosen.add("saved"), 0, null);
            b.addNegativeButton(R.string.search_submit, null);
            // Mask 8|16|64|128 defaults parameters 3, 4, 6 and 7, so the title and the icon are
            // used and no subtitle appears.
            BottomSheet.Builder.addSwitchTile$default(b, "s", 0, "Slow cool", 0, null, b.createIcon(android.R.drawable.ic_menu_agenda), null, false, 8 | 16 | 64 | 128, null);
            // Bit 4 is clear, so "green-grey" is passed and shows as the second text of row 6.
            BottomSheet.Builder.addRadioTile$default(b, "r1", 0, "One", 0, "green-grey", null, null, false, 8 | 32 | 128, null);
            // Bit 7 is clear, so this true is passed; the checked-sheet test shows r2 handed on as
            // checked without being clicked.
            BottomSheet.Builder.addRadioTile$default(b, "r2", 0, "Two", 0, null, null, null, true, 8 | 16 | 32, null);
            BottomSheet.Builder.addCheckboxTile$default(b, "c", 0, "Check", 0, "sub", b.createTitleIcon(android.R.drawable.ic_menu_search, 0xFF1565C0), null, false, 8 | 128, null);
            // Only the argument after bit 7 is passed (false), and row 9 is the tile that hands
            // nothing on when clicked.
            BottomSheet.Builder.addCustomTile$default(b, "x", 0, "Off", 0, null, null, null, false, false, 8 | 16 | 32 | 64 | 128, null);
            // Mask 1 defaults the first argument; checked decides whether a click hands on just
            // the clicked id or every checked id.
            BottomSheet.Builder.setClickListener$default(b, true, checked, ids -> chosen.addAll((Collection<?>) ids), 1, null);
            return UnitValue.INSTANCE;
        });
        // Mask 6 defaults the two arguments after the sheet, so the false and 0 are ignored.
        DialogManager.show$default(activity.dialogManager, sheet, false, 0, 6);
        // The presenter is looked up by the sheet's class in the dialog manager's map of shown
        // dialogs.
        return (SheetPresenter<String>) activity.dialogManager.shown.get(BottomSheet.class);
    }

    @Test
    public void bottomSheetShowsItsRowsAndHandsChoicesOn() {
        LauncherActivity activity = LauncherStart.launch().get();
        SheetPresenter<String> presenter = show(activity, false);
        ViewGroup rows = presenter.recyclerView;
        assertEquals("Home", presenter.titleView.getText().toString());
        assertEquals(List.of("plain", "centered", "Widgets", "Save\nName", "Go", "Slow cool", "One", "green-grey", "Two", "Check", "sub", "Off"), texts(rows));
        assertTrue(rows.getChildAt(5).findViewById(R.id.compound_button) instanceof SwitchCompat);
        assertTrue(rows.getChildAt(6).findViewById(R.id.compound_button) instanceof RadioButton);
        assertTrue(rows.getChildAt(8).findViewById(R.id.compound_button) instanceof CheckBox);
        assertTrue(((ImageView) rows.getChildAt(5).findViewById(R.id.icon_image_view)).getDrawable() instanceof TranslucentDrawable);
        assertTrue(((ImageView) rows.getChildAt(8).findViewById(R.id.icon_image_view)).getDrawable() instanceof IconDrawable);

        // Clicks the checkbox, r2, r1, then the custom tile; the custom tile adds nothing, so
        // chosen ends as c, r2, r1.
        for (int i : new int[]{8, 7, 6, 9}) {
            rows.getChildAt(i).performClick();
        }
        assertEquals("a disabled tile hands nothing on", List.of("c", "r2", "r1"), chosen);
        // Rows 6 to 8 are r1, r2 and the checkbox: r1's later click unchecks r2, so only index 7
        // is false.
        for (int i = 6; i < 9; i++) {
            assertEquals("one radio is checked at a time", i != 7, ((CompoundButton) rows.getChildAt(i).findViewById(R.id.compound_button)).isChecked());
        }

        // Row 3 is the positive button, whose listener appends saved after the three ids and
        // closes the dialog.
        rows.getChildAt(3).performClick();
        assertEquals("saved", chosen.get(3));
        assertFalse(presenter.dialog.isShowing());
    }

    @Test
    public void checkedSheetsHandOnEveryCheckedIdAndSelectItemChecksMatches() {
        LauncherActivity activity = LauncherStart.launch().get();
        // With checked on, clicking the switch hands on s plus r2, which was checked from the
        // start.
        show(activity, true).recyclerView.getChildAt(5).performClick();
        assertEquals(List.of("s", "r2"), chosen);

        BottomSheet<String> sheet = new BottomSheet<>(activity, b -> {
            b.setTitle(R.string.home_menu_title);
            b.addSelection(4, "a", "A", null, null, null, false, true);
            b.addSelection(3, "a", "A2", null, null, null, false, true);
            b.addSelection(4, "b", "B", null, null, null, false, true);
            // Checks every tile whose id is a, which here is the first two items, and leaves b
            // unchecked.
            b.selectItem("a");
            return UnitValue.INSTANCE;
        });
        for (int i = 0; i < 3; i++) {
            assertEquals(i < 2, ((SheetTile) sheet.items.get(i)).checked);
        }
        assertTrue(sheet.secondaryItems.isEmpty());
        // A builder that adds nothing is rejected with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new BottomSheet<String>(activity, b -> UnitValue.INSTANCE));
    }

    @Test
    public void appDetailsSheetShowsRowsFlipsItsSwitchAndCopiesOnLongPress() {
        LauncherActivity activity = LauncherStart.launch().get();
        ((ViewGroup) activity.findViewById(R.id.app_list)).getChildAt(2).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        rows = (ViewGroup) rows.getChildAt(0);
        assertEquals(List.of("Notes", "org.example.notes", "Version", "1.0", "Enabled"), texts(rows));
        SwitchCompat enabled = rows.getChildAt(3).findViewById(R.id.compound_button);
        // Notes was installed enabled, so the switch starts checked and one click turns it off.
        rows.getChildAt(3).performClick();
        assertFalse(enabled.isChecked());
        // A long press on the first row puts the package name on the clipboard.
        rows.getChildAt(0).performLongClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("org.example.notes", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void agendaActionItemOpensTheCalendar() {
        LauncherActivity activity = LauncherStart.launch().get();
        activity.navigator.navigate("agenda");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        // The last row is the calendar action; clicking it starts a view intent on a time URI and
        // closes the dialog.
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getData().toString().startsWith(CalendarContract.CONTENT_URI + "/time/"));
        assertFalse(dialog.isShowing());
    }
}

/*
 * Robolectric tests of the settings screen. One test opens it from the home menu, enters the
 * Widgets screen and ticks its checkbox. One shows that a declined screen change or a declined
 * click changes nothing. One shows that stopping the activity cancels the fragment's pending load
 * task but not the scope task above it.
 */
package app.main;

import static dralalio.launcher.LauncherActivityTest.texts;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

import dralalio.launcher.LauncherActivity;
import dralalio.launcher.LauncherStart;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void resetFlags() {
        // The flag is a static field, so without this reset a value set by one test would carry
        // into later tests in the same JVM.
        FeatureFlags.lifecycleOnStart = false;
    }

    @Test
    public void settingsOpenTheWidgetsScreenAndFlipTheFlag() {
        LauncherActivity activity = LauncherStart.launch().get();
        activity.showHomeMenu();
        ((SheetPresenter<?>) activity.dialogManager.shown.get(BottomSheet.class)).recyclerView.getChildAt(3).performClick();
        // Runs the work that the Settings click posted, so the fragment read on the next line
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((SettingsFragment) activity.getFragmentManager().getFragments().get(0)).list;
        assertEquals(List.of("Widgets"), texts(list));
        // Entering the Widgets screen replaces the list's rows with that screen's single entry.
        list.getChildAt(0).performClick();
        assertEquals(List.of("Widgets listen only while the launcher is started"), texts(list));
        // The same position now holds the checkable row; its click sets the flag and checks the
        // CheckBox, the row's second child.
        list.getChildAt(0).performClick();
        assertTrue(FeatureFlags.lifecycleOnStart);
        assertTrue(((CheckBox) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(1)).isChecked());
    }

    @Test
    public void declinedScreensAndSelectionsStayAsTheyAre() {
        LauncherActivity activity = LauncherStart.launch().get();
        PreferenceItem root = new PreferenceItem("root");
        PreferenceItem screen = new PreferenceItem("screen");
        PreferenceNode node = new PreferenceNode("node");
        node.checkable = true;
        // Returning false declines the click, so node.checked has to stay false.
        node.listener = (n, holder) -> false;
        root.children.add(screen);
        root.children.add(node);
        PreferencesAdapter adapter = new PreferencesAdapter(root);
        // Returning false vetoes every screen change, so clicking the screen row leaves root
        // current.
        adapter.beforeScreenChangeListener = item -> false;
        RecyclerView list = new RecyclerView(activity);
        list.setAdapter(adapter);
        // Rows exist right after setAdapter because this RecyclerView builds them there, with no
        // layout pass.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        assertSame(root, adapter.getCurrentScreen());
        assertFalse(node.checked);
    }

    @Test
    public void stoppingTheFragmentCancelsItsRunningTasksOnly() {
        ActivityController<LauncherActivity> controller = LauncherStart.launch();
        SettingsFragment fragment = new SettingsFragment();
        controller.get().getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Child 0 is the load task the fragment posted to the main looper; it has not run yet
        // because the looper has not been idled.
        BackgroundTask scopeTask = fragment.getScope().get(BackgroundTaskKey.INSTANCE);
        BackgroundTask load = scopeTask.getChildren().get(0);
        controller.pause().stop();
        // Idling brings up the posted block, which the cancelled task skips, so the adapter is
        // never set.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(load.cancelled);
        assertTrue(scopeTask.isActive());
        assertNull("the cancelled task never ran", fragment.list.getAdapter());
    }
}

/*
 * Tests of LauncherActivity's start-up, of the long-press home menu, and of the widget host's
 * listening state as lifecycle events reach it. texts walks a view tree and collects its visible,
 * non-empty texts. The other test classes use it to compare what rows show. Each test starts
 * through LauncherStart.launch and resets FeatureFlags.lifecycleOnStart afterwards, because one
 * test sets that static flag.
 */
package dralalio.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.main.*;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @After
    public void resetFlags() {
        FeatureFlags.lifecycleOnStart = false;
    }

    /**
     * The shown views' texts that are not empty, in layout order.
     */
    public static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A hidden child is skipped together with everything below it.
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            } else if (child instanceof TextView && ((TextView) child).length() > 0) {
                texts.add(((TextView) child).getText().toString());
            } else if (child instanceof ViewGroup) {
                // Recursing keeps the strings of nested groups in layout order between their
                // siblings' strings.
                texts.addAll(texts((ViewGroup) child));
            }
        }
        return texts;
    }

    @Test
    public void startShowsTheLaunchableAppsWithTheContainerAndWidgetHostGoing() {
        LauncherActivity activity = LauncherStart.launch().get();
        // Camera comes before Notes though it was installed after it, and the launcher's own entry
        // is listed as well.
        assertEquals(List.of("Camera", "Launcher", "Notes"), texts(activity.findViewById(R.id.app_list)));
        assertSame(RuntimeEnvironment.getApplication(), AppContextHolder.context);
        ProviderHandle handle = (ProviderHandle) activity.get(ProviderHandle.class);
        assertSame(activity.get(ProviderSource.class), handle.source);
        // The widget host is already listening once setup has run.
        assertTrue(activity.widgetHost.listening);
    }

    static void touch(View view, int action) {
        // Down time and event time are both now and the meta state is 0; each call sends one
        // action on its own.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1, 1, 0));
    }

    @Test
    public void longPressOpensTheHomeMenuAndItsTilesNavigate() {
        LauncherActivity activity = LauncherStart.launch().get();
        View home = activity.findViewById(R.id.home);
        // Idling the main looper for exactly the long-press timeout lets a pending long-press
        // callback fire.
        Duration timeout = Duration.ofMillis(ViewConfiguration.getLongPressTimeout());
        touch(home, MotionEvent.ACTION_DOWN);
        // Lifting before the timeout removes the pending long press, so idling afterwards opens
        // nothing.
        touch(home, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idleFor(timeout);
        assertNull("lifting the finger cancels the press", activity.dialogManager.shown.get(BottomSheet.class));

        touch(home, MotionEvent.ACTION_DOWN);
        // With the finger held past the timeout the home menu sheet is shown.
        shadowOf(Looper.getMainLooper()).idleFor(timeout);
        SheetPresenter<?> menu = (SheetPresenter<?>) activity.dialogManager.shown.get(BottomSheet.class);
        assertEquals(List.of("Agenda", "Search", "Profiles", "Settings"), texts(menu.recyclerView));
        // Row 1 is Search; its click expands the search box and dismisses the menu.
        menu.recyclerView.getChildAt(1).performClick();
        assertTrue(activity.searchBox.state.expanded);
        assertFalse(menu.dialog.isShowing());
    }

    @Test
    public void widgetHostFollowsTheLifecycleAndKeepsItsViews() {
        ActivityController<LauncherActivity> controller = LauncherStart.launch();
        LauncherActivity activity = controller.get();
        dralalio.launcher.widget.LauncherAppWidgetHost host = activity.widgetHost;
        controller.pause().stop();
        // With the flag off, pause and stop leave the host listening.
        assertTrue("without the flag only destroy stops listening", host.listening);

        FeatureFlags.lifecycleOnStart = true;
        // Sent straight to the host so the flag is read at the moment of the event; with it on,
        // ON_STOP stops listening.
        host.onStateChanged(activity, Lifecycle.Event.ON_STOP);
        assertFalse(host.listening);
        PlaceholderWidgetView placeholder = new PlaceholderWidgetView(activity);
        // An active state with a pending RemoteViews update lets ON_START show whether pending
        // updates get applied.
        placeholder.state = new WidgetState(placeholder);
        placeholder.state.active = true;
        placeholder.state.pendingUpdate = new PendingUpdate(new RemoteViews(activity.getPackageName(), R.layout.item_app));
        ((ViewGroup) activity.findViewById(R.id.home)).addView(placeholder);
        // Registers the placeholder under id 7 so getWidgetView and deleteAppWidgetId have an
        // entry to act on.
        host.widgetViews.put(7, placeholder);
        host.onStateChanged(activity, Lifecycle.Event.ON_START);
        assertTrue(host.listening);
        assertNull("the pending update is applied", placeholder.state.pendingUpdate);
        assertNull("placeholders are hidden", host.getWidgetView(7));
        host.deleteAppWidgetId(7);
        assertEquals(0, host.widgetViews.size());

        // A one-element array works as a counter the lambda can change.
        int[] calls = {0};
        host.providersListeners.add(() -> calls[0]++);
        host.onProvidersChanged();
        assertEquals(1, calls[0]);

        FeatureFlags.lifecycleOnStart = false;
        // This lambda is a LifecycleOwner distinct from the activity, so its ON_DESTROY leaves the
        // host listening.
        host.onStateChanged(() -> activity.getLifecycle(), Lifecycle.Event.ON_DESTROY);
        assertTrue("a destroy from an older owner keeps listening", host.listening);
        host.onStateChanged(activity, Lifecycle.Event.ON_DESTROY);
        assertFalse(host.listening);
    }
}

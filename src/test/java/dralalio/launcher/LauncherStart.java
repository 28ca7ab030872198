/*
 * Fills Robolectric's package manager and calendar provider before the activity exists, so the
 * launcher finds apps and agenda data on its first load. launch then drives LauncherActivity
 * through setup and window focus and returns the controller, which tests use to pause or stop it
 * later. The start test only dumps the visible view tree.
 */
package dralalio.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the launcher in Robolectric, the Android host here, with two made-up apps installed and a
 * stand-in calendar, and prints what its screen shows. Run by name: mvn -B test -Dtest=LauncherStart
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherStart {

    public static ActivityController<LauncherActivity> launch() {
        Application application = RuntimeEnvironment.getApplication();
        install(application, "org.example.notes", "Notes");
        install(application, "org.example.camera", "Camera");
        // Granted before the activity is built, so the launcher can read the calendar from its
        // first start.
        shadowOf(application).grantPermissions(Manifest.permission.READ_CALENDAR);
        // Registers TestCalendar under the calendar authority, so resolver queries on calendar
        // URIs reach it.
        Robolectric.setupContentProvider(TestCalendar.class, CalendarContract.AUTHORITY);
        // setup runs create, start, postCreate, resume and visible; window focus is then delivered
        // as well.
        return Robolectric.buildActivity(LauncherActivity.class).setup().windowFocusChanged(true);
    }

    public static void install(Application application, String packageName, String label) {
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = packageName;
        // The launchable activity's class name, for example org.example.notes.Main.
        activity.name = packageName + ".Main";
        activity.nonLocalizedLabel = label;
        activity.applicationInfo = new ApplicationInfo();
        activity.applicationInfo.packageName = packageName;
        // Enabled is true, which the app details sheet shows as a checked switch.
        activity.applicationInfo.enabled = true;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Shown as the Version row of the app details sheet.
        info.versionName = "1.0";
        info.applicationInfo = activity.applicationInfo;
        shadowOf(application.getPackageManager()).installPackage(info);
        shadowOf(application.getPackageManager()).addOrUpdateActivity(activity);
        // A MAIN and LAUNCHER filter makes the activity count as launchable, which decides whether
        // it is listed.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(application.getPackageManager()).addIntentFilterForActivity(new ComponentName(packageName, activity.name), filter);
    }

    @Test
    public void start() {
        print(launch().get().getWindow().getDecorView(), "");
    }

    /**
     * Prints one line per visible view, indented two spaces per level, with a TextView's text in
     * quotes, for example "  TextView \"Notes\"". A hidden view is skipped along with its subtree.
     */
    static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}

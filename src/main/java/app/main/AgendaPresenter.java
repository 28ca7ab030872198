/*
 * Opens the agenda only once the app can read the calendar; otherwise it asks the activity for
 * that access and stops. With access granted, the loading work goes to a ScopeLauncher built on
 * this presenter, which carries the dialog host and the provider handle.
 */
package app.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public final class AgendaPresenter extends ScopeHost {

    public AgendaPresenter(DialogHost dialogHost, ProviderHandle provider) {
        super(dialogHost, provider);
    }

    /**
     * Without calendar access it asks for it, and the agenda opens on the next request.
     */
    public void showAgenda() {
        Context context = dialogHost.getContext();
        // The cast below needs the dialog host's context to be an activity, since runtime
        // permission requests are made through an activity.
        if (context.checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ((Activity) context).requestPermissions(new String[]{Manifest.permission.READ_CALENDAR}, 1);
            return;
        }
        new ScopeLauncher(this).invoke();
    }
}

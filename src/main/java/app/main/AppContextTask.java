/*
 * Runnable whose integer tag picks one of three actions. Tag 0 reads a static field of the alarm
 * scheduler receiver and discards it. Tag 1 fetches the current application through reflection and
 * stores it in the shared context holder. Any other tag reads the no-op singleton. The three
 * shared instances cover tags 0 to 2.
 */
package app.main;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AppContextTask implements Runnable {
    public static final AppContextTask ALARM = new AppContextTask(0);
    public static final AppContextTask CONTEXT_LOOKUP = new AppContextTask(1);
    public static final AppContextTask NO_OP = new AppContextTask(2);
    /**
     * Fixed at construction and read on every run; values other than 0 and 1 take the default
     * branch.
     */
    public final int tag;

    public AppContextTask(int tag) {
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
                int receiverValue = AlarmManagerSchedulerBroadcastReceiver.pfZGEIGKnZ88SgUun;
                return;
            case 1:
                // Any failure in the lookup returns quietly and leaves the held context as it was.
                // Looks up the application context through the hidden ActivityThread API
                try {
                    AppContextHolder.context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0]);
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                NoOpHolder noOpHolder = NoOpHolder.INSTANCE;
                return;
        }
    }
}

// Stands in for datatransport's alarm receiver; AppContextTask only reads its static int, which loads the class.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static int pfZGEIGKnZ88SgUun;
}

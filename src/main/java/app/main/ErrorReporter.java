/*
 * Writes a failure to the error log under the Launcher tag, together with the throwable's stack
 * trace.
 */
package app.main;

import android.util.Log;

public final class ErrorReporter {

    /**
     * Logs the failure, with the message when one is given.
     */
    public static void report(Throwable throwable, String message) {
        Log.e("Launcher", message == null ? "Unexpected failure" : message, throwable);
    }
}

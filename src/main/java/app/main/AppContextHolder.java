/*
 * A static slot for the application context, which stays null until something assigns it.
 */
package app.main;

import android.content.Context;

/**
 * Holds the application context that AppContextTask.CONTEXT_LOOKUP finds.
 */
public final class AppContextHolder {
    public static Context context;
}

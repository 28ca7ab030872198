/*
 * Adds the task flags that every app and calendar launch here uses.
 */
package app.main;

import android.content.Intent;

public final class IntentHelper {

    /**
     * Starts the intent in a task of its own; a multiple task starts a new one even when one is
     * running. Bit 1 of mask defaults multipleTask to false.
     */
    public static void prepareIntent(Intent intent, boolean multipleTask, int mask) {
        if ((mask & 1) != 0) {
            multipleTask = false;
        }
        // addFlags keeps any flags already on the intent. With mask 0 and multipleTask true, both
        // flags are added; with mask 1, only the new-task flag is added.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | (multipleTask ? Intent.FLAG_ACTIVITY_MULTIPLE_TASK : 0));
    }
}

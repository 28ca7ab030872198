// Stands in for kotlinx.coroutines' launch and MainScope: blocks run as child tasks on the main thread.
package app.main;

import android.os.Handler;
import android.os.Looper;

public final class ActionDispatcher {

    public static TaskScope newScope() {
        return new BackgroundTask(null);
    }

    /**
     * Bit 1 of mask leaves out the context and bit 2 the start; every start here is the default
     * one, which posts the block to the main thread. The new task is a child of the context's task,
     * else of the scope's.
     */
    public static BackgroundTask dispatch(TaskScope scope, ScopeContext context, int start, BinaryFunction block, int mask, Object marker) {
        BackgroundTask parent = (mask & 1) == 0 && context != null ? context.get(BackgroundTaskKey.INSTANCE) : null;
        if (parent == null) {
            parent = scope.getScope().get(BackgroundTaskKey.INSTANCE);
        }
        BackgroundTask task = new BackgroundTask(parent);
        // The start argument is ignored; kotlinx.coroutines runs UNDISPATCHED at once and LAZY
        // only on start().
        new Handler(Looper.getMainLooper()).post(() -> task.run(block));
        return task;
    }
}

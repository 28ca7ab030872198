// Stands in for kotlinx.coroutines' CoroutineContext; the only element kept here is the task.
package app.main;

public final class ScopeContext {
    public final BackgroundTask task;

    public ScopeContext(BackgroundTask task) {
        this.task = task;
    }

    public BackgroundTask get(BackgroundTaskKey key) {
        // The key is ignored, so the task comes back for any key, where CoroutineContext gives
        // null for an absent element.
        return task;
    }
}

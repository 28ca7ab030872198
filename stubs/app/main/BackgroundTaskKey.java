// Stands in for kotlinx.coroutines' Job.Key: the key of the task in a ScopeContext.
package app.main;

public final class BackgroundTaskKey {
    public static final BackgroundTaskKey INSTANCE = new BackgroundTaskKey();
}

/*
 * The base for presenters that run scoped work. Each instance makes a new scope when it is built
 * and keeps its dialog host and provider for later use.
 */
package app.main;

/**
 * Runs its work as tasks in a scope of its own, showing results through the dialog host.
 */
public class ScopeHost {
    public final TaskScope coroutineScope = ActionDispatcher.newScope();
    public final DialogHost dialogHost;
    public final ProviderHandle provider;

    public ScopeHost(DialogHost dialogHost, ProviderHandle provider) {
        this.dialogHost = dialogHost;
        this.provider = provider;
    }
}

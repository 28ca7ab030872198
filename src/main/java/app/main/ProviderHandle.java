/*
 * Passes the provider source to ScopeHost and, from there, to the agenda loading task.
 */
package app.main;

public final class ProviderHandle {
    public final ProviderSource source;

    public ProviderHandle(ProviderSource source) {
        this.source = source;
    }
}

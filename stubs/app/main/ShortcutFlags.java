// Stands in for kotlinx.coroutines' Dispatchers: DEFAULT is a context that brings no task of its own.
package app.main;

public final class ShortcutFlags {
    public static final ScopeContext DEFAULT = new ScopeContext(null);
}

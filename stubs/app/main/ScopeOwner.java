// Stands in for Koin's KoinScopeComponent: an owner that resolves from a scope of its own.
package app.main;

public interface ScopeOwner extends KoinOwner {
    InstanceScope getScope();
}

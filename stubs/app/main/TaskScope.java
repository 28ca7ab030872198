// Stands in for kotlinx.coroutines' CoroutineScope.
package app.main;

public interface TaskScope {
    ScopeContext getScope();
}

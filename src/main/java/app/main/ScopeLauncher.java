/*
 * On invoke, it dispatches a ScopeLaunchBlock for its host on the host's coroutine scope through
 * ActionDispatcher, then returns the unit value.
 */
package app.main;

public final class ScopeLauncher extends ClickFunctionBase  implements NoArgFunction {
    public final ScopeHost scope;
    public ScopeLauncher(ScopeHost host) {
        super(0);
        this.scope = host;
    }

    @Override
    public Object invoke() {
        ScopeHost host = this.scope;
        ActionDispatcher.dispatch(host.coroutineScope, null, 0, new ScopeLaunchBlock(host, null), 3, null);
        return UnitValue.INSTANCE;
    }
}

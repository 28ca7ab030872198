// Stands in for Koin's container (startKoin, its scope registry and root scope).
package app.main;

public final class KoinContainer {
    public static KoinContainer started;
    public final Registry registry = new Registry();

    /**
     * Starts a new container, replacing any started before, with the definitions the action
     * declares in its root scope.
     */
    public static KoinContainer start(Action<InstanceScope, UnitValue> definitions) {
        KoinContainer container = new KoinContainer();
        definitions.perform(container.registry.scope);
        // Koin's startKoin throws KoinAppAlreadyStartedException while one runs; this stub
        // silently replaces it.
        started = container;
        return container;
    }

    public static final class Registry {
        public final InstanceScope scope = new InstanceScope();
    }
}

// Stands in for Koin's Scope: definitions by type, each instance made once per scope.
package app.main;

import java.util.HashMap;
import java.util.Map;

public final class InstanceScope {
    private final Map<Class<?>, BinaryFunction> definitions = new HashMap<>();
    private final Map<Class<?>, Object> instances = new HashMap<>();

    /**
     * A definition is called with this scope and the parameters a lookup brings.
     */
    public void single(Class<?> type, BinaryFunction definition) {
        definitions.put(type, definition);
    }

    public synchronized Object create(Class<?> type, InstanceQualifier qualifier, NoArgFunction<?> parameters) {
        Object instance = instances.get(type);
        if (instance == null) {
            BinaryFunction definition = definitions.get(type);
            if (definition == null) {
                // A missing definition throws IllegalStateException in this stub, where Koin
                // throws its own NoBeanDefFoundException.
                throw new IllegalStateException("No definition found for " + type);
            }
            instance = definition.invoke(this, parameters == null ? null : parameters.invoke());
            instances.put(type, instance);
        }
        return instance;
    }
}

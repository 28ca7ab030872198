// Stands in for Gson's ConstructorConstructor (renamed into app.main), handing on to it: ArrayList
// for List and Collection, LinkedHashSet for Set, a class's no-arg constructor for concrete classes.
package app.main;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;
import java.util.Collections;

public final class ConstructorProvider {
    private final ConstructorConstructor constructors = new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList());

    @SuppressWarnings("unchecked")
    public <T> InstanceFactory<T> getConstructor(TypeDescriptor<T> typeDescriptor) {
        return constructors.get((TypeToken<T>) TypeToken.get(typeDescriptor.type))::construct;
    }
}

// Stands in for Play services' Objects.ToStringHelper (renamed into app.main): "Name{a=1, b=2}".
package app.main;

import java.util.ArrayList;
import java.util.List;

public final class ToStringHelper {
    private final Object instance;
    private final List<String> fields = new ArrayList<>();

    // The second argument only marks the generated constructor; it carries nothing.
    public ToStringHelper(Object instance, Object unused) {
        this.instance = instance;
    }

    public ToStringHelper add(String name, Object value) {
        fields.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        return instance.getClass().getSimpleName() + "{" + String.join(", ", fields) + "}";
    }
}

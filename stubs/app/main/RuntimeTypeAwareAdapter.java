// Stands in for Gson's TypeAdapterRuntimeTypeWrapper (renamed into app.main): a value declared as
// Object or a type variable is written with the adapter of its runtime class.
package app.main;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAwareAdapter<T> extends ValueAdapter<T> {
    private final AdapterRegistry context;
    private final ValueAdapter<T> delegate;
    private final Type type;

    public RuntimeTypeAwareAdapter(AdapterRegistry context, ValueAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, T value) throws IOException {
        ValueAdapter<T> adapter = delegate;
        // Gson's wrapper switches for any declared Class and can keep a registered delegate; this
        // stub switches only for Object or a type variable.
        if (value != null && (type == Object.class || type instanceof TypeVariable)) {
            adapter = (ValueAdapter<T>) context.getAdapter(new TypeDescriptor<>(value.getClass()));
        }
        adapter.write(out, value);
    }

    @Override
    public T read(JsonInput in) {
        return delegate.read(in);
    }
}

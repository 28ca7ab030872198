// Stands in for the Gson instance as the renamed adapters use it: the factories given are asked
// first, every other type is handed on to Gson's own adapters.
package app.main;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class AdapterRegistry {
    private static final Gson GSON = new Gson();
    private final List<AdapterFactory> factories;

    public AdapterRegistry(AdapterFactory... factories) {
        this.factories = Arrays.asList(factories);
    }

    /**
     * Nothing is cached: each call asks the factories again, where Gson keeps one adapter per
     * type.
     */
    @SuppressWarnings("unchecked")
    public <T> ValueAdapter<T> getAdapter(TypeDescriptor<T> type) {
        for (AdapterFactory factory : factories) {
            ValueAdapter<T> adapter = factory.create(this, type);
            if (adapter != null) {
                return adapter;
            }
        }
        TypeAdapter<T> gsonAdapter = (TypeAdapter<T>) GSON.getAdapter(TypeToken.get(type.type));
        return new ValueAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                gsonAdapter.write(out, value);
            }

            @Override
            public T read(JsonInput in) {
                return JsonInput.unchecked(() -> gsonAdapter.read(in));
            }
        };
    }
}

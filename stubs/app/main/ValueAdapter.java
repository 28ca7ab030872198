// Stands in for Gson's TypeAdapter (renamed into app.main); reads go through JsonInput, so they throw no checked exception.
package app.main;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public abstract class ValueAdapter<T> {
    public abstract void write(JsonWriter out, T value) throws IOException;

    public abstract T read(JsonInput in);
}

// Stands in for Gson's JsonReader as the renamed code calls it: it hands on to JsonReader and turns
// its IOExceptions into Gson's unchecked JsonIOException.
package app.main;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import java.io.Reader;

public class JsonInput extends JsonReader {

    public interface Read<T> {
        T run() throws IOException;
    }

    public JsonInput(Reader in) {
        super(in);
    }

    public static <T> T unchecked(Read<T> read) {
        try {
            return read.run();
        } catch (IOException e) {
            // Every IOException is wrapped, MalformedJsonException included, so malformed input
            // surfaces as JsonIOException rather than JsonReader's checked exception.
            throw new JsonIOException(e);
        }
    }

    @Override
    public JsonToken peek() {
        return unchecked(super::peek);
    }

    @Override
    public boolean hasNext() {
        return unchecked(super::hasNext);
    }

    @Override
    public void nextNull() {
        unchecked(() -> { super.nextNull(); return null; });
    }

    @Override
    public void beginArray() {
        unchecked(() -> { super.beginArray(); return null; });
    }

    @Override
    public void endArray() {
        unchecked(() -> { super.endArray(); return null; });
    }
}

// Stands in for Gson's TypeToken (renamed into app.main): a type and its raw class, worked out by Gson.
package app.main;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.Type;

public class TypeDescriptor<T> {
    public final Type type;
    public final Class<? super T> rawType;

    @SuppressWarnings("unchecked")
    public TypeDescriptor(Type type) {
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    }
}

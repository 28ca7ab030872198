// Stands in for Gson's $Gson$Types.getSupertype (not public in the served jar), resolving through Gson's public resolve.
package app.main;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TypeUtils {

    /**
     * The generic form of supertype as seen from context, e.g. Collection<String> for ArrayList<String>.
     */
    public static Type getSupertype(Type context, Class<?> contextRawType, Class<?> supertype) {
        // Gson narrows a wildcard context to its upper bound and rejects a supertype the raw type
        // lacks; this stub does neither and returns that supertype raw.
        return $Gson$Types.resolve(context, contextRawType, declaredSupertype(context, contextRawType, supertype));
    }

    // Walks up the declared parents; the type variables met on the way are left to resolve.
    private static Type declaredSupertype(Type type, Class<?> rawType, Class<?> supertype) {
        if (rawType == supertype) {
            return type;
        }
        List<Type> parents = new ArrayList<>(Arrays.asList(rawType.getGenericInterfaces()));
        if (rawType.getGenericSuperclass() != null) {
            parents.add(rawType.getGenericSuperclass());
        }
        for (Type parent : parents) {
            Class<?> parentRaw = $Gson$Types.getRawType(parent);
            if (supertype.isAssignableFrom(parentRaw)) {
                return declaredSupertype(parent, parentRaw, supertype);
            }
        }
        return supertype;
    }
}

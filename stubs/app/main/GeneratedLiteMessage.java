// Stands in for protobuf-lite's GeneratedMessageLite (renamed into app.main): a message answers the
// runtime's requests in dynamicMethod (1 initialization check, 3 schema info, 4 new instance,
// 5 new builder, 6 default instance).
package app.main;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedLiteMessage<M, B> {
    private static final Map<Class<?>, GeneratedLiteMessage<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefault(Class<?> messageClass, GeneratedLiteMessage<?, ?> defaultInstance) {
        DEFAULT_INSTANCES.put(messageClass, defaultInstance);
    }

    public abstract Object dynamicMethod(int request, Object arg0, Object arg1);

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dynamicMethod(5, null, null);
    }
}

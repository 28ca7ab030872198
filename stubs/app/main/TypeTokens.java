// Stands in for the Kotlin runtime's class references (Reflection.getOrCreateKotlinClass).
package app.main;

public final class TypeTokens {

    public static <T> Class<T> of(Class<T> type) {
        // Gives back the Java class itself, where the Kotlin runtime gives a KClass.
        return type;
    }
}

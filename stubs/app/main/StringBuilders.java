// Stands in for the Kotlin runtime's StringBuilder factory.
package app.main;

public final class StringBuilders {

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}

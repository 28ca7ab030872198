// Stands in for the Kotlin runtime's Intrinsics (equality and comparison helpers).
package app.main;

public final class ValueUtils {

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }
}

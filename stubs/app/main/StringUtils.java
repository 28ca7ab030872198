// Stands in for the Kotlin runtime's string concatenation helper (Intrinsics.stringPlus).
package app.main;

public final class StringUtils {

    public static String concat(String first, Object second) {
        return first + second;
    }
}

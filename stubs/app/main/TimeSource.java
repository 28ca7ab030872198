// Stands in for the platform clock helper the decompiler renamed into app.main.
package app.main;

public final class TimeSource {

    public static long nowMillis() {
        return System.currentTimeMillis();
    }
}

// Stands in for the platform clock helper, renamed into app.main.
package app.main;

public final class TimeSource {

    public static long nowMillis() {
        return System.currentTimeMillis();
    }
}

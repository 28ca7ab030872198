/*
 * A global switch that the settings screen writes; it is false until set.
 */
package app.main;

public final class FeatureFlags {
    /**
     * Widgets listen from start to stop of the launcher instead of from create to destroy.
     */
    public static boolean lifecycleOnStart;
}

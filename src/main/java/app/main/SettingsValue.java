/*
 * Offers one shared instance, created when the class loads; getDefaultInstance returns that same
 * object on every call.
 */
package app.main;

/**
 * The value message SettingsMessage holds as primary and secondary; an unset one reads as the
 * shared default instance.
 */
public final class SettingsValue {
    private static final SettingsValue DEFAULT_INSTANCE = new SettingsValue();

    public static SettingsValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

/*
 * A lite protocol-buffer style message that holds two nested values, an enabled flag and a
 * revision number. Each static setter stores its field and sets a presence bit in bitField0
 * (revision 1, primary 2, secondary 4, enabled 8), and the has methods test those bits. The
 * getters for the nested values fall back to SettingsValue's default instance when unset.
 * dynamicMethod answers requests from the message runtime, and the static initializer creates and
 * registers the shared default instance.
 */
package app.main;

public final class SettingsMessage extends GeneratedLiteMessage<SettingsMessage, SettingsMessageBuilder> implements LiteMessageAccessor {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private SettingsValue primary;
	private SettingsValue secondary;
	private boolean enabled;
	private int bitField0;
	private int revision;

    public final boolean getEnabled() {
        return this.enabled;
    }

    public static void setPrimary(SettingsMessage settingsMessage, SettingsValue primary) {
        settingsMessage.primary = primary;
        settingsMessage.bitField0 |= 2;
    }

    public static void setEnabled(SettingsMessage settingsMessage, boolean enabled) {
        settingsMessage.bitField0 |= 8;
        settingsMessage.enabled = enabled;
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSecondary(SettingsMessage settingsMessage, SettingsValue secondary) {
        settingsMessage.secondary = secondary;
		settingsMessage.bitField0 |= 4;
    }

    public final boolean hasEnabled() {
        return (bitField0 & 8) != 0;
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final SettingsValue getSecondary() {
        SettingsValue secondary = this.secondary;
        // A null field means it was never set, so callers get the default instance and need no
        // null check.
        return secondary == null ? SettingsValue.getDefaultInstance() : secondary;
    }

    public static void setRevision(SettingsMessage settingsMessage, int i) {
        settingsMessage.bitField0 |= 1;
        settingsMessage.revision = i;
    }

    public final boolean hasSecondary() {
        return (bitField0 & 4) != 0;
    }

    public final SettingsValue getPrimary() {
        SettingsValue primary = this.primary;
        return primary == null ? SettingsValue.getDefaultInstance() : primary;
    }

    public final int getRevision() {
        // Returns 0 when never set; hasRevision tells that apart from an explicit 0.
        return this.revision;
    }

    // Answers the message runtime's requests: initialization check, schema info, new instance, builder, default instance.
    @Override
    public final Object dynamicMethod(int request, Object arg0, Object arg1) {
        // Request codes are shifted down by one, so request 6 maps to case 5 and returns the
        // default instance. Request 2 and any other unmatched code return null.
        int i2 = request - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
        } else if (i2 == 3) {
            return new SettingsMessage();
        } else {
            if (i2 == 4) {
                return new SettingsMessageBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // The instance is assigned before it is registered, so the runtime can look up this
        // default by class once the class is loaded.
        GeneratedLiteMessage.registerDefault(SettingsMessage.class, defaultInstance);
    }

    public final boolean hasRevision() {
        return (bitField0 & 1) != 0;
    }
}

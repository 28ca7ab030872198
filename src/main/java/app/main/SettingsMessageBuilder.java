/*
 * Collects a SettingsMessage's revision, primary and secondary values and enabled flag through
 * setters that each return the builder, so calls can be chained before build.
 */
package app.main;

/**
 * Builds one SettingsMessage: each setter goes through the message's static setter, so the has-bits
 * are kept there; build() hands out the message built so far.
 */
public final class SettingsMessageBuilder {
    // A new instance is asked of the default message, as the message runtime does (request 4).
    private final SettingsMessage message = (SettingsMessage) SettingsMessage.getDefaultInstance().dynamicMethod(4, null, null);

    // The argument only marks the generated constructor; it carries nothing.
    public SettingsMessageBuilder(Object unused) {
    }

    public SettingsMessageBuilder setRevision(int revision) {
        SettingsMessage.setRevision(message, revision);
        return this;
    }

    public SettingsMessageBuilder setPrimary(SettingsValue primary) {
        SettingsMessage.setPrimary(message, primary);
        return this;
    }

    public SettingsMessageBuilder setSecondary(SettingsValue secondary) {
        SettingsMessage.setSecondary(message, secondary);
        return this;
    }

    public SettingsMessageBuilder setEnabled(boolean enabled) {
        SettingsMessage.setEnabled(message, enabled);
        return this;
    }

    /**
     * Returns the one message this builder owns, not a copy: two build() calls give the same
     * object, and setters called afterwards still pass that same object to SettingsMessage's
     * setters.
     */
    public SettingsMessage build() {
        return message;
    }
}

/*
 * Exception for a server reply that could not be used, always marked non-temporary; the defaults
 * constructor can drop the cause or derive the message from the cause.
 */
package dralalio.launcher.util;

import app.main.StringUtils;

public final class InvalidServerResponse extends ServerConnectionException {
    public InvalidServerResponse(Throwable cause, String message) {
        super(false, cause, message);
    }

    public InvalidServerResponse() {
        // With defaults 3 both bits are set, so the cause is dropped and the message ends with
        // causeMessage(null), which is the fallback text.
        this(null, null, 3);
    }

    // Bit 1 of defaults drops the cause, bit 2 builds the message from the cause.
    public InvalidServerResponse(Throwable cause, String message, int defaults) {
        super(false,
                (defaults & 1) != 0 ? null : cause,
                (defaults & 2) != 0
                        ? StringUtils.concat("Invalid server response: ",
                                causeMessage((defaults & 1) != 0 ? null : cause))
                        : message);
    }
}

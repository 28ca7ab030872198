/*
 * Exception for failed server connections that carries a temporary flag. The defaults constructor
 * can discard the cause or build the message from it through causeMessage, which other classes in
 * this package can also call.
 */
package dralalio.launcher.util;

import app.main.StringUtils;

public class ServerConnectionException extends Exception {
    public final boolean temporary;

    public ServerConnectionException(boolean temporary, Throwable cause, String message) {
        super(message, cause);
        this.temporary = temporary;
    }

    // Bit 2 of defaults drops the cause, bit 4 builds the message from the cause.
    public ServerConnectionException(boolean temporary, Throwable cause, String message, int defaults) {
        this(temporary,
                (defaults & 2) != 0 ? null : cause,
                (defaults & 4) != 0
                        ? StringUtils.concat("Server connection exception: ",
                                causeMessage((defaults & 2) != 0 ? null : cause))
                        : message);
    }

    /**
     * Returns the cause's message, or a fixed fallback text when the cause or its message is null,
     * so the text given to the message builder is never null.
     */
    static String causeMessage(Throwable cause) {
        String message;
        if (cause == null || (message = cause.getMessage()) == null) {
            message = "no cause message";
        }
        return message;
    }
}

/*
 * Extends IllegalStateException, so callers never have to declare or catch it.
 */
package dralalio.launcher.util;

/**
 * Thrown when a switch meets a case it has no branch for.
 */
public final class SwitchCaseException extends IllegalStateException {

    public SwitchCaseException(String message) {
        super(message);
    }
}

/*
 * Extracts the throwable from a Failure; any other object, including null, yields null.
 */
package app.main;

import java.io.Serializable;

public final class Result<T> implements Serializable {

   public static final Throwable getFailure(Object obj) {
        return obj instanceof Failure
                ? ((Failure) obj).throwable : null;
    }
}

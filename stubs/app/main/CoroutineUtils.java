// Stands in for the Kotlin runtime's ResultKt.throwOnFailure.
package app.main;

public final class CoroutineUtils {

    /**
     * Rethrows the throwable of a Failure that a task was resumed with; any other value passes.
     */
    public static void throwOnFailure(Object result) {
        Throwable failure = Result.getFailure(result);
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        } else if (failure instanceof Error) {
            throw (Error) failure;
        } else if (failure != null) {
            // Kotlin throws checked throwables as they are; here they are wrapped in
            // RuntimeException.
            throw new RuntimeException(failure);
        }
    }
}

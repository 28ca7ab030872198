// Stands in for the Kotlin runtime's Continuation: what a started block completes into.
package app.main;

public interface TaskContinuation {
}

// Stands in for the Kotlin runtime's Function1.
package app.main;

public interface Action<A, R> {
    R perform(A argument);
}

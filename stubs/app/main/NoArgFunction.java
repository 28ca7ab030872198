// Stands in for the Kotlin runtime's Function0.
package app.main;

public interface NoArgFunction<R> {
    R invoke();
}

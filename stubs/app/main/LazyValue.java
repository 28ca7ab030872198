// Stands in for the Kotlin runtime's Lazy.
package app.main;

public interface LazyValue<T> {
    T getValue();
}

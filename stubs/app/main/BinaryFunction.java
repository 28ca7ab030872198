// Stands in for the Kotlin runtime's Function2.
package app.main;

public interface BinaryFunction {
    Object invoke(Object first, Object second);
}

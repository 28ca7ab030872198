// Stands in for the Kotlin runtime's Lambda base class (one base for every lambda here).
package app.main;

public abstract class ClickFunctionBase {
    public final int arity;

    public ClickFunctionBase(int arity) {
        this.arity = arity;
    }
}

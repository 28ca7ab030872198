// Stands in for the Kotlin runtime's Unit, renamed into app.main.
package app.main;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

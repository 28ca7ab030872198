/*
 * Maps item kinds to zero-based indexes.
 */
package app.main;

public final class LayoutResolver {

    /**
     * Kinds 1 to 4 (switch, radio, checkbox, custom; or switch, row, divider, secondary row) give
     * 0 to 3; any other kind gives -1.
     */
    public static int kindOf(int kind) {
        // kindOf(3) gives 2, while kindOf(0) and kindOf(5) both give -1.
        return kind >= 1 && kind <= 4 ? kind - 1 : -1;
    }
}

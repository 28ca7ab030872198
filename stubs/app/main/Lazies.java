// Stands in for the Kotlin runtime's lazy(mode, initializer): the one lazy value here.
package app.main;

public final class Lazies {

    /**
     * Every mode gives a value made once, under the value's own lock, on the first getValue.
     */
    public static <T> LazyValue<T> lazy(int mode, NoArgFunction<? extends T> initializer) {
        return new LazyValue<T>() {
            private NoArgFunction<? extends T> pending = initializer;
            private T value;

            @Override
            public synchronized T getValue() {
                if (pending != null) {
                    value = pending.invoke();
                    pending = null;
                }
                return value;
            }
        };
    }
}

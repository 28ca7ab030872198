/*
 * The first id is whichever one the collection's iterator yields first; an empty collection calls
 * nothing and still returns UnitValue.INSTANCE.
 */
package app.main;

import java.util.Collection;

/**
 * Lets a listener of one id take the chosen ids: it gets the first of them.
 */
public final class WrappedClickListener implements Action<Collection<?>, UnitValue> {
    public final Action listener;

    public WrappedClickListener(Action listener) {
        this.listener = listener;
    }

    @Override
    public UnitValue perform(Collection<?> ids) {
        if (!ids.isEmpty()) {
            listener.perform(ids.iterator().next());
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Runs a query against the app list and then clears pending.
 */
package app.main;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Filters the app list by a query; pending is set while a query waits to be applied.
 */
public final class SearchFilter {
    public final AtomicBoolean pending = new AtomicBoolean();
    public final ItemList list;

    public SearchFilter(ItemList list) {
        this.list = list;
    }

    public void apply(ChipText text) {
        list.filter(text.text);
        pending.set(false);
    }
}

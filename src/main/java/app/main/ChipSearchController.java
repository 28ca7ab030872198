/*
 * Links a SearchBox to its chip row. attach must run before the box submits its first query.
 */
package app.main;

/**
 * Runs the search box's queries and keeps them as chips in the group it is attached to.
 */
public final class ChipSearchController {
    public final SearchBox model;
    /**
     * This stays null until attach runs. SearchBox.submit reads it to add chips.
     */
    public ChipGroupHost host;

    public ChipSearchController(SearchBox model) {
        this.model = model;
    }

    public void attach(ChipGroupHost host) {
        this.host = host;
    }
}

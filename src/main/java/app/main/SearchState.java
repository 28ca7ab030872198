/*
 * expanded starts false. From false, update(true) sets it and runs the update; a second
 * update(true) does nothing.
 */
package app.main;

/**
 * Whether the search box is expanded, and the filter its queries go through.
 */
public final class SearchState {
    public final SearchFilter filter;
    public boolean expanded;

    public SearchState(SearchFilter filter) {
        this.filter = filter;
    }

    /**
     * The update runs only when the value changes.
     */
    public void update(boolean expanded, ToggleUpdate update) {
        if (this.expanded != expanded) {
            this.expanded = expanded;
            update.run();
        }
    }
}

/*
 * Subclasses get the current expanded flag of the shared SearchState through onToggled, which
 * ToggleUpdate calls.
 */
package app.main;

/**
 * Something that expands and collapses; its state runs a ToggleUpdate when the value changes.
 */
public abstract class ToggleOwner {
    public final SearchState state;

    public ToggleOwner(SearchState state) {
        this.state = state;
    }

    public abstract void onToggled(boolean expanded);
}

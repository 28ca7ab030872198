/*
 * Only expands the search box. If it is already expanded, SearchState.update finds no change and
 * does nothing.
 */
package app.main;

public final class SearchPresenter {
    public final SearchBox searchBox;

    public SearchPresenter(SearchBox searchBox) {
        this.searchBox = searchBox;
    }

    public void showSearch() {
        searchBox.state.update(true, new ToggleUpdate(searchBox));
    }
}

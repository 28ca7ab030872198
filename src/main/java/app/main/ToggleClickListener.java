/*
 * Click listener for a search box where tag 0 submits the input's current text and every other tag
 * toggles the box.
 */
package app.main;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values other than 0 and 1 also toggle.
     */
    public final int tag;
    public final SearchBox owner;

    public ToggleClickListener(SearchBox searchBox, int i) {
        this.tag = i;
        this.owner = searchBox;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.tag) {
            case 0:
                SearchBox searchBox = this.owner;
                searchBox.submit(searchBox.input.getText());
                return;
            case 1:
                this.owner.toggle();
                return;
            default:
                this.owner.toggle();
                return;
        }
    }
}

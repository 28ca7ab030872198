/*
 * Wires the search area: the input, the submit and toggle buttons, and the chip row, all over one
 * SearchState whose filter narrows the app list. Submitting adds a chip and then filters. Toggling
 * flips the expanded state, and onToggled shows or hides the controls to match. The chip
 * controller is attached in the constructor, before any submit can reach it.
 */
package app.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import dralalio.launcher.R;

/**
 * The search box over the app list: its input, submit and toggle buttons and its chips.
 */
public final class SearchBox extends ToggleOwner {
    public final EditText input;
    public final View submitButton;
    public final ViewGroup chipGroup;
    public final ChipSearchController controller;

    public SearchBox(View root, ItemList list) {
        super(new SearchState(new SearchFilter(list)));
        this.input = root.findViewById(R.id.search_input);
        this.submitButton = root.findViewById(R.id.search_submit);
        this.chipGroup = root.findViewById(R.id.chip_group);
        this.controller = new ChipSearchController(this);
        // The controller must exist before attach, because the ChipPresenter given to the chip
        // host holds it.
        controller.attach(new ChipGroupHost(chipGroup, new ChipPresenter(controller)));
        submitButton.setOnClickListener(new ToggleClickListener(this, 0));
        root.findViewById(R.id.search_toggle).setOnClickListener(new ToggleClickListener(this, 1));
        input.setOnClickListener(new ViewActionLambda(this));
        // Runs once so the views start collapsed, matching the state's initial value of false.
        onToggled(false);
    }

    /**
     * Filters the list by the text and keeps it as a chip.
     */
    public void submit(CharSequence text) {
        String query = text.toString();
        // The chip is added before filtering, and each submit adds one, even for a repeated query.
        controller.host.add(query);
        state.filter.apply(new ChipText(query));
    }

    public void toggle() {
        // Negating the current value always changes it, so SearchState.update always runs the
        // toggle update here.
        state.update(!state.expanded, new ToggleUpdate(this));
    }

    /**
     * Collapsed, the input takes no typing and the submit button and chips are hidden.
     */
    @Override
    public void onToggled(boolean expanded) {
        int visibility = expanded ? View.VISIBLE : View.GONE;
        submitButton.setVisibility(visibility);
        chipGroup.setVisibility(visibility);
        // Focus is requested only when expanding, so typing can start at once.
        input.setFocusableInTouchMode(expanded);
        if (expanded) {
            input.requestFocus();
        }
    }
}

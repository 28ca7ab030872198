/*
 * Adds one clickable chip to the chip row for each submitted query. Each chip's tap goes to an
 * EventClickListener built from the presenter, this host and the chip.
 */
package app.main;

import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

/**
 * The row of chips, one for each query submitted before.
 */
public final class ChipGroupHost {
    public final ViewGroup view;
    public final ChipPresenter presenter;

    public ChipGroupHost(ViewGroup view, ChipPresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    public void add(String query) {
        // Every call makes a new chip, so submitting the same query twice shows two chips.
        Chip chip = new Chip(view.getContext());
        chip.setText(query);
        chip.setOnClickListener(new EventClickListener(presenter, this, chip));
        view.addView(chip);
    }
}

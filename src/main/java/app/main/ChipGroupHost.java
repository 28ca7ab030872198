package app.main;

import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of chips, one for each query submitted before.
 */
public final class ChipGroupHost {
    public final ViewGroup view;
    public final ChipPresenter presenter;
    public final List<String> queries = new ArrayList<>();

    public ChipGroupHost(ViewGroup view, ChipPresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    /**
     * A query already held gets no second chip.
     */
    public void add(String query) {
        if (queries.contains(query)) {
            return;
        }
        queries.add(query);
        Chip chip = new Chip(view.getContext());
        chip.setText(query);
        chip.setOnClickListener(new EventClickListener(presenter, this, chip));
        view.addView(chip);
    }
}

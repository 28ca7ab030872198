/*
 * Shows the settings as a list on a white scroll view. Each onStart dispatches a task that builds
 * the preference tree again and sets it as the list's adapter, so the Widgets switch starts from
 * the current flag value. The switch's listener writes FeatureFlags.lifecycleOnStart directly.
 */
package app.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

import dralalio.launcher.R;

/**
 * The launcher's settings; they are put in the list by a task of the fragment's scope each time
 * it starts.
 */
public final class SettingsFragment extends AbstractScopedFragment {
    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // list is set here, before onStart reads it, because a fragment's view is created before
        // the fragment starts.
        list = new RecyclerView(getContext());
        ScrollView view = new ScrollView(getContext());
        view.setBackgroundColor(Color.WHITE);
        view.addView(list);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        ActionDispatcher.dispatch(this, null, 0, (scope, completion) -> {
            // The screen is rebuilt on every start rather than kept between starts.
            list.setAdapter(new PreferencesAdapter(createScreen()));
            return UnitValue.INSTANCE;
        }, 3, null);
    }

    /**
     * A Widgets screen holds the switch for FeatureFlags.lifecycleOnStart.
     */
    public PreferenceItem createScreen() {
        PreferenceItem root = new PreferenceItem(getText(R.string.settings_title));
        PreferenceItem widgets = new PreferenceItem(getText(R.string.settings_widgets));
        PreferenceNode onStart = new PreferenceNode(getText(R.string.settings_widgets_on_start));
        onStart.checkable = true;
        // The switch starts from the flag's value at the moment the screen is built.
        onStart.checked = FeatureFlags.lifecycleOnStart;
        onStart.listener = (node, holder) -> {
            // The flag takes the opposite of node.checked as it stands when the listener runs, and
            // the listener returns true.
            FeatureFlags.lifecycleOnStart = !node.checked;
            return true;
        };
        widgets.children.add(onStart);
        root.children.add(widgets);
        return root;
    }
}

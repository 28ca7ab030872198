/*
 * A list row that reports its action as visible and is never a divider or dismissible; binding
 * runs the base binding, then shows the text view with the title and attaches a click listener
 * that holds this item.
 */
package app.main;

import android.view.View;
import android.widget.TextView;

public final class ActionItem extends ItemViewBase {
    public final boolean actionVisible;

    @Override
    public boolean isActionVisible() {
        return this.actionVisible;
    }

    public ActionItem(ItemOwner siliconInstance) {
        super(siliconInstance, 1);
        actionVisible = true;
    }

    @Override
    public boolean isDivider() {
        return false;
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    @Override
    public void bind(CharSequence title, CharSequence subtitle, CharSequence detail) {
        super.bind(title, subtitle, detail);
        TextView textView = this.textView;
        textView.setVisibility(View.VISIBLE);
        textView.setText(title);
        // Each bind installs a fresh listener, which replaces any earlier one on this view.
        textView.setOnClickListener(new ActionItemClickListener(this));
    }
}

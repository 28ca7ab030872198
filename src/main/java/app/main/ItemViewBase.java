/*
 * The base of list items. Each one keeps its owner, a view type, and a text view made from the
 * owner's context.
 */
package app.main;

import android.view.View;
import android.widget.TextView;

/**
 * A list item with a text view of its own, hidden until a kind of item shows it.
 */
public abstract class ItemViewBase {
    public final ItemOwner owner;
    public final int viewType;
    public final TextView textView;

    public ItemViewBase(ItemOwner owner, int viewType) {
        this.owner = owner;
        this.viewType = viewType;
        // owner.getContext must already return a context when the item is built, because the text
        // view is created here.
        this.textView = new TextView(owner.getContext());
        // GONE rather than INVISIBLE, so an unused text view takes no space in the layout.
        this.textView.setVisibility(View.GONE);
    }

    public abstract boolean isActionVisible();

    public abstract boolean isDivider();

    public abstract boolean isDismissible();

    /**
     * Takes the item's title, subtitle and detail; kinds that show them override this.
     */
    public void bind(CharSequence title, CharSequence subtitle, CharSequence detail) {
    }
}

/*
 * Hands a tap on an action item to its owner's onAction, with the tapped item itself as the
 * argument.
 */
package app.main;

import android.view.View;

public final class ActionItemClickListener implements View.OnClickListener {
    public final ActionItem item;

    public ActionItemClickListener(ActionItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        item.owner.onAction(item);
    }
}

/*
 * CalendarDialog is one owner. ActionItemClickListener calls onAction on an item's owner.
 */
package app.main;

import android.content.Context;

/**
 * Holds list items and runs the action of the one that was tapped.
 */
public interface ItemOwner {
    Context getContext();

    void onAction(ItemViewBase item);
}

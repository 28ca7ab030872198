/*
 * A RecyclerView holder whose one abstract bind receives the row at the holder's position; the
 * type parameter does not constrain bind's argument.
 */
package app.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds rows of type T; bind takes them as Object, so one adapter can hold rows of several kinds.
 */
public abstract class SheetViewHolder<T> extends RecyclerView.ViewHolder {

    public SheetViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Object item);
}

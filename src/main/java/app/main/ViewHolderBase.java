/*
 * Fixes SheetAdapter's holder type to the inner Holder class. Holder's final Object bind casts the
 * row to its item type and forwards it to the typed bind, so subclasses implement only that one.
 */
package app.main;

import android.view.View;

import java.util.List;

/**
 * A sheet adapter whose holders belong to it, so each holder can reach the adapter that made it.
 */
public abstract class ViewHolderBase<T extends SheetRow> extends SheetAdapter<T, ViewHolderBase.Holder> {

    public ViewHolderBase(Class<T> rowType, List<? extends T> rows) {
        super(rowType, rows);
    }

    public abstract class Holder<I extends T> extends SheetViewHolder<I> {

        public Holder(View view) {
            super(view);
        }

        public abstract void bind(I item);

        @Override
        public final void bind(Object item) {
            bind((I) item);
        }
    }
}

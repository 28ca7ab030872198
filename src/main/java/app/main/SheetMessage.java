/*
 * A text row whose sort key is its position and whose identity is its class plus position, so
 * SheetAdapter keeps a row at the same position and rebinds it only when its text differs.
 */
package app.main;

/**
 * A line of text in a bottom sheet; rows keep the order in which the builder added them.
 */
public class SheetMessage implements SheetRow {
    public final CharSequence text;
    public final int position;
    public final int layout;

    public SheetMessage(CharSequence text, int position, int layout) {
        this.text = text;
        this.position = position;
        this.layout = layout;
    }

    @Override
    public int getLayoutId() {
        return layout;
    }

    @Override
    public int compareTo(Object other) {
        // Every row compared must be a SheetMessage, since the argument is cast.
        return Integer.compare(position, ((SheetMessage) other).position);
    }

    @Override
    public boolean areContentsTheSame(Object other) {
        return ValueUtils.areEqual(text, ((SheetMessage) other).text);
    }

    @Override
    public boolean areItemsTheSame(Object other) {
        return other.getClass() == getClass() && position == ((SheetMessage) other).position;
    }
}

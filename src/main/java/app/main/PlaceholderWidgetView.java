/*
 * A WidgetHostView subclass that adds nothing and only passes its context up.
 */
package app.main;

import android.content.Context;

/**
 * Stands where a widget will be until its provider sends its views.
 */
public final class PlaceholderWidgetView extends WidgetHostView {

    public PlaceholderWidgetView(Context context) {
        super(context);
    }
}

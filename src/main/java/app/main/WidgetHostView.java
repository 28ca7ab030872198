/*
 * An AppWidgetHostView with a public state field that stays null until something assigns it;
 * WidgetState points back at its view.
 */
package app.main;

import android.appwidget.AppWidgetHostView;
import android.content.Context;

public class WidgetHostView extends AppWidgetHostView {
    public WidgetState state;

    public WidgetHostView(Context context) {
        super(context);
    }
}

/*
 * Passed to each agenda row's EventClickListener, together with the row view it wraps.
 */
package app.main;

import android.view.View;

/**
 * An agenda row's view.
 */
public final class CalendarDialogHost {
    public final View view;

    public CalendarDialogHost(View view) {
        this.view = view;
    }
}

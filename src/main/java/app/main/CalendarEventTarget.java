/*
 * Carries an agenda row's event into that row's EventClickListener.
 */
package app.main;

/**
 * The event an agenda row opens.
 */
public final class CalendarEventTarget {
    public final CalendarEvent event;

    public CalendarEventTarget(CalendarEvent event) {
        this.event = event;
    }
}

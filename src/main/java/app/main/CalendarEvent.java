/*
 * One calendar event instance as the agenda loads it. Begin and end are epoch milliseconds, allDay
 * marks all-day events, and timeZone falls back to the device default when none is stored.
 */
package app.main;

import java.util.TimeZone;

public final class CalendarEvent {
    public final long eventId;
    public final String title;
    public final long beginTime;
    public final long endTime;
    public final boolean allDay;
    public final TimeZone timeZone;

    public CalendarEvent(long eventId, String title, long beginTime, long endTime, boolean allDay, TimeZone timeZone) {
        this.eventId = eventId;
        this.title = title;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.allDay = allDay;
        this.timeZone = timeZone;
    }
}

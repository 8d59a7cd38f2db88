package app.calendar.view;

import app.calendar.event.CalendarEvent;

/**
 * <h1>CalendarAdapter</h1>
 * <p>
 * Calendar adapter for {@link CalendarEvent} items.
 */
public abstract class CalendarAdapter extends CalendarAdapterBase<CalendarEvent> {
}

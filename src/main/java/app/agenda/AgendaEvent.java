package app.agenda;

import java.util.Calendar;

import app.calendar.event.BaseCalendarEvent;
import app.calendar.event.CalendarEvent;
import app.calendar.event.Day;

/**
 * A class in the agenda: its start and end, the day cell it belongs to, and its item data as the
 * payload the row and the detail dialog read.
 */
public class AgendaEvent extends BaseCalendarEvent {
    public final Calendar startTime;
    public final Calendar endTime;

    public AgendaEvent(Calendar startTime, Calendar endTime, Day day, AgendaItemData itemData) {
        this.startTime = startTime;
        this.endTime = endTime;
        setDayReference(day);
        setPayload(itemData);
    }

    @Override
    public Calendar getStartTime() {
        return startTime;
    }

    @Override
    public Calendar getEndTime() {
        return endTime;
    }

    /**
     * The day the agenda files this class under: a copy of the given calendar, so later changes to
     * the caller's calendar do not move it.
     */
    public void setEventDay(Calendar day) {
        setInstanceDay((Calendar) day.clone());
    }

    /** The name the schedule load callback uses for setEventDay. */
    public void setDay(Calendar day) {
        setEventDay(day);
    }

    @Override
    public CalendarEvent copy() {
        AgendaEvent event = new AgendaEvent(startTime, endTime, dayReference, (AgendaItemData) payload);
        event.instanceDay = instanceDay;
        event.weekItem = weekItem;
        return event;
    }
}

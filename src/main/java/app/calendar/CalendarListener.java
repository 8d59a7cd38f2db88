package app.calendar;

import java.util.Calendar;

import app.calendar.event.Day;

/**
 * Receives day selection and the event attached to the selected day.
 */
public interface CalendarListener {
    /**
     *
     * @param day the selected day
     */
    public void onDayChanged(Calendar day);

    /**
     *
     * @param event the event of the selected day
     */
    public void notifyEvent(Day event);

}

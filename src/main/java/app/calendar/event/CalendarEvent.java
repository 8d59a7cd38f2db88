package app.calendar.event;

import java.util.Calendar;

/**
 * This interface can be used to create own event classes.
 *
 * If an event happens on a given day, set that day as parameter in {@link #withInstanceDay(Calendar)}.
 */
public interface CalendarEvent
{

    /**
     * @return the start time of this event.
     */
    Calendar getStartTime();

    /**
     * Return the end time of this event.
     */
    Calendar getEndTime();

    /**
     *  Returns a {@code boolean} indicating whether the component is an all day component.
     */
    boolean isAllDay();

    /**
     * @param dayReference reference to the day this event represents
     */
    void setDayReference(Day dayReference);

    /**
     *  @return The day reference this event is on.
     */
    Day getDayReference();

    /**
     * Set the instance day of this event. The instance day specifies the day on which this event is shown.
     * It can be that this day is the same as the start day, but it must not be.
     * @param instance the instance day.
     * @return the modified event.
     */
    CalendarEvent withInstanceDay(Calendar instance);

    /**
     * @return the instance day of this event.
     */
    Calendar getInstanceDay();

    /**
     * @return the data object.
     */
    Object getPayload();

    /**
     * @param payload the custom data object.
     */
    void setPayload(Object payload);

    /**
     * Returns a copy of this event.
     */
    CalendarEvent copy();

    /**
     * Sets the week this event is on.
     * @param week the week this event is on.
     */
    void setWeekItem(Week week);
}

package app.calendar.event;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

/**
 * Basic implementation of a {@link CalendarEvent}. Simple and does not contain much information about
 * this event. It can be overwritten for more details, i.e. using a startTime and endTime object.
 */
public class BaseCalendarEvent implements CalendarEvent {

    /**
     * instanceDay and dayReference start out null, and their getters throw until they are
     * assigned.
     */
    public Calendar instanceDay;
    public Day dayReference;
    public Week weekItem;
    public Object payload;


    @Override
    public void setWeekItem(Week week) {
        this.weekItem = week;
    }

    @Override
    public Calendar getEndTime() {
        // No end time is ever assigned in this class, so reading it always fails.
        Intrinsics.throwUninitializedPropertyAccessException("endTime");
        // Java requires this path to end in a return or throw. The helper's throw does not satisfy
        // that check.
        throw null;
    }

    @Override
    public Calendar getStartTime() {
        // No start time is ever assigned in this class, so reading it always fails.
        Intrinsics.throwUninitializedPropertyAccessException("startTime");
        throw null;
    }

    @Override
    public boolean isAllDay() {
        return false;
    }

    @Override
    public void setDayReference(Day day) {
        this.dayReference = day;
    }

    /**
     * Throws instead of returning null when no day has been assigned.
     */
    @Override
    public Day getDayReference() {
        Day dayReference = this.dayReference;
        if (dayReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dayReference");
            throw null;
        }
        return dayReference;
    }

    @Override
    public CalendarEvent withInstanceDay(Calendar day) {
        return setInstanceDayAndClearTime(day);
    }

    @Override
    public CalendarEvent copy() {
        // The copy has none of this event's state, so its getters throw until their fields are set
        // again.
        return new BaseCalendarEvent(this);
    }

    /**
     * Copy constructor. None of the given event's state is copied.
     * @param event the event to copy.
     */
    public BaseCalendarEvent(BaseCalendarEvent event) {
    }

    public BaseCalendarEvent() {
        super();
    }

    @Override
    public Calendar getInstanceDay() {
        Calendar instanceDay = this.instanceDay;
        if (instanceDay == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instanceDay");
            throw null;
        }
        return instanceDay;
    }

    @Override
    public Object getPayload() {
        return this.payload;
    }

    @Override
    public void setPayload(Object payload) {
        this.payload = payload;
    }

    /**
     * The given Calendar is stored and then changed in place, so the caller's object loses its
     * time of day. A null argument throws at getInstanceDay.
     */
    public BaseCalendarEvent setInstanceDayAndClearTime(Calendar instanceDay) {
        this.setInstanceDay(instanceDay);
        this.getInstanceDay().set(Calendar.HOUR, 0);
        this.getInstanceDay().set(Calendar.MINUTE, 0);
        this.getInstanceDay().set(Calendar.SECOND, 0);
        this.getInstanceDay().set(Calendar.MILLISECOND, 0);
        // HOUR is the 12-hour field, so AM_PM is needed as well. Without it, 15:30 would become
        // 12:00 noon instead of midnight.
        this.getInstanceDay().set(Calendar.AM_PM, Calendar.AM);
        return this;
    }

    public void setInstanceDay(Calendar instanceDay) {
        this.instanceDay = instanceDay;
    }

    @Override
    public String toString() {
        // Returns fixed text and shows no field values.
        return "BaseCalendarEvent{title=', instanceDay= }";
    }
}

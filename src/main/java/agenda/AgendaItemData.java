package agenda;

import academic.ScheduleEntry;

/**
 * One class of the schedule as the agenda shows it: its start time, the learning unit, a second
 * line (the classroom) and the schedule entry the detail dialog reads.
 */
public class AgendaItemData {
    public final long id;
    public final String time;
    public final String title;
    public final String subtitle;
    public final ScheduleEntry schedule;
    public final int type;

    public AgendaItemData(long id, String time, String title, String subtitle, ScheduleEntry schedule, int type) {
        this.id = id;
        this.time = time;
        this.title = title;
        this.subtitle = subtitle;
        this.schedule = schedule;
        this.type = type;
    }
}

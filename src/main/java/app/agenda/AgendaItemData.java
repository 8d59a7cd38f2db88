package app.agenda;

import academic.ScheduleEntry;

/**
 * The agenda item under the name the schedule screen uses; agenda.AgendaItemData holds it.
 */
public class AgendaItemData extends agenda.AgendaItemData {
    public AgendaItemData(long id, String time, String title, String subtitle, ScheduleEntry schedule, int type) {
        super(id, time, title, subtitle, schedule, type);
    }
}

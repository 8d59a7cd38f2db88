package app.model;

import xc.c_2;

/**
 * There is no equals or hashCode override, so instances compare by identity.
 */
public final class StudentScheduleResponse implements ScheduleSource {

    @c_2("HorarioEstPerActivoResponse")
    private ScheduleResponse studentSchedule;

    @Override
    public ScheduleResponse getSchedule() {
        return studentSchedule;
    }
    
}

/*
 * Exposes the ScheduleResponse under "HorarioEstPerActivoResponse" through ScheduleSource, so
 * student and teacher schedules are read alike.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class StudentScheduleResponse implements ScheduleSource {

    @SerializedName("HorarioEstPerActivoResponse")
    private ScheduleResponse studentSchedule;

    @Override
    public ScheduleResponse getSchedule() {
        return studentSchedule;
    }
    
}

/*
 * Holds a teacher schedule reply. Gson reads the object under "HorarioDocPerActivoResponse" into a
 * ScheduleResponse, and getSchedule hands it out through ScheduleSource, the interface the student
 * form also implements, so callers can read either form through one type. Equality, hashing and
 * text form delegate to that one field.
 */
package app.model;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

// {
//     "HorarioDocPerActivoResponse": {
//         "HorarioDocPerActivoResult": [
//             [
//                 {
//                     "clase": "2408",
//                     "descrClase": "PROGRAMACION WINDOWS II",
//                     "grupo": "0001  ",
//                     "dia": "LU",
//                     "hora": "14 00",
//                     "salon": "113 CAMPUS NORTE"
//                 },
//                 {
//                     "clase": "2314",
//                     "descrClase": "BASES DE DATOS",
//                     "grupo": "0001  ",
//                     "dia": "LU",
//                     "hora": "16 00",
//                     "salon": "113 CAMPUS NORTE"
//                 },
//                 etc...
//             ]
//         ]
//     }
// }
public final class TeacherScheduleResponse implements ScheduleSource {

    /**
     * This class has no Lombok getter, so getSchedule below is the only accessor.
     */
    @SerializedName("HorarioDocPerActivoResponse")
    private ScheduleResponse teacherSchedule;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TeacherScheduleResponse)) {
            return false;
        }
        TeacherScheduleResponse other = (TeacherScheduleResponse) o;
        return Objects.equals(teacherSchedule, other.teacherSchedule);
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when the top-level key was absent and the field is null.
        return teacherSchedule.hashCode();
    }

    @Override
    public String toString() {
        // The output label differs from the class name.
        return "ObritraTeacherScheduleResponse(scheduleResponse=" + teacherSchedule + ')';
    }

    @Override
    public ScheduleResponse getSchedule() {
        return teacherSchedule;
    }

}

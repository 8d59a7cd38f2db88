/*
 * Holds one exam record mapped by Gson, reached through StageExam's exam field. equals compares
 * all six fields and checks the two date strings and the name null-safely.
 */
package academy.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class Exam {
    @SerializedName("EsBloqueado")
    private boolean locked;
    @SerializedName("EstadoExamenId")
    private int statusExamId;
    @SerializedName("ExamenId")
    private int examId;
    @SerializedName("FechaFin")
    private String endDate;
    @SerializedName("FechaInicio")
    private String startDate;
    @SerializedName("Nombre")
    private String name;

    public final int getExamId() {
        return examId;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof Exam)) return false;
        Exam data = (Exam)other;
        if (locked != data.locked) return false;
        if (statusExamId != data.statusExamId) return false;
        if (examId != data.examId) return false;
        if (!Intrinsics.areEqual(endDate, data.endDate)) return false;
        if (!Intrinsics.areEqual(startDate, data.startDate)) return false;
        if (!Intrinsics.areEqual(name, data.name)) return false;
        return true;
    }

    /**
     * Calls name.hashCode() directly, so hashing needs a non-null name, while the two dates go
     * through Objects.hashCode and add 0 when null; StageExam's hashCode calls this method too.
     */
    @Override
    public int hashCode() {
        // Example: locked true, statusExamId 1, examId 2, null dates and name "a" (hash 97) give
        // (32*31+2)*31*31*31+97 = 29612351.
        return name.hashCode() + ((((((locked ? 1 : 0) * 31 + Integer.hashCode(statusExamId)) * 31 + Integer.hashCode(examId)) * 31 + Objects.hashCode(endDate)) * 31 + Objects.hashCode(startDate)) * 31);
    }

    /**
     * Labels reuse the JSON keys under an Examen prefix.
     */
    @Override
    public java.lang.String toString() {
        return new StringBuilder("Examen(EsBloqueado=").append(locked).append(", EstadoExamenId=").append(statusExamId).append(", ExamenId=").append(examId).append(", FechaFin=").append(endDate).append(", FechaInicio=").append(startDate).append(", Nombre=").append(name).append(')').toString();
    }
}

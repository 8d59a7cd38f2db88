/*
 * Links one exam to a stage and adds its own position, value and date-edit flag; it is mapped by
 * Gson and sits in Stage's exam-stage list. Only the Exam and the position have getters. equals,
 * hashCode and toString cover all nine fields.
 */
package academy.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class StageExam {
    @SerializedName("EditarFechas")
    private boolean editDates;
    @SerializedName("EsBloqueado")
    private boolean locked;
    @SerializedName("Estado")
    private boolean status;
    @SerializedName("EtapaExamenId")
    private int stageExamId;
    @SerializedName("EtapaId")
    private int stageId;
    @SerializedName("Examen")
    private Exam exam;
    @SerializedName("Justificacion")
    private String justification;
    @SerializedName("Posicion")
    private int position;
    /**
     * Value is an int here, so equals compares it with plain !=, unlike Evidence's float value.
     */
    @SerializedName("Valor")
    private int value;

    public final Exam getExam() {
        return exam;
    }

    public final int getPosition() {
        return position;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof StageExam)) return false;
        StageExam data = (StageExam)other;
        if (editDates != data.editDates) return false;
        if (locked != data.locked) return false;
        if (status != data.status) return false;
        if (stageExamId != data.stageExamId) return false;
        if (stageId != data.stageId) return false;
        if (!Intrinsics.areEqual(exam, data.exam)) return false;
        if (!Intrinsics.areEqual(justification, data.justification)) return false;
        if (position != data.position) return false;
        if (value != data.value) return false;
        return true;
    }

    /**
     * Calls exam.hashCode() directly, so hashing needs a non-null exam, and through Exam's own
     * hashCode that exam needs a non-null name; a null justification adds 0. The three flags fold
     * in as 1 or 0, then the ids, exam, justification and position each follow a multiply by 31,
     * and value is added last.
     */
    @Override
    public int hashCode() {
        return Integer.hashCode(value) + ((((exam.hashCode() + ((((status ? 1 : 0) + (((locked ? 1 : 0) + ((editDates ? 1 : 0) * 31)) * 31)) * 31 + Integer.hashCode(stageExamId)) * 31 + Integer.hashCode(stageId)) * 31) * 31 + Objects.hashCode(justification)) * 31 + Integer.hashCode(position)) * 31);
    }

    /**
     * Prints the nested exam in full through Exam.toString, under an EtapaExamen prefix.
     */
    @Override
    public java.lang.String toString() {
        return new StringBuilder("EtapaExamen(EditarFechas=").append(editDates).append(", EsBloqueado=").append(locked).append(", Estado=").append(status).append(", EtapaExamenId=").append(stageExamId).append(", EtapaId=").append(stageId).append(", Examen=").append(exam).append(", Justificacion=").append(justification).append(", Posicion=").append(position).append(", Valor=").append(value).append(')').toString();
    }
}

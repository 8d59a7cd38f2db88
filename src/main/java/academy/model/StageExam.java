package academy.model;

import text.StringBuilderFactory;
import numbers.IntAppendUtils;
import numbers.IntHashHelper;
import hashing.HashHelper;
import serialization.FieldName;
import runtime.Intrinsics;

/**
 * All nine fields, including the nested exam, decide equality. Two entries for the same exam
 * differ if position, value or any flag differs.
 */
public final class StageExam {
    @FieldName("EditarFechas")
    private boolean editDates;
    @FieldName("EsBloqueado")
    private boolean locked;
    @FieldName("Estado")
    private boolean status;
    @FieldName("EtapaExamenId")
    private int stageExamId;
    @FieldName("EtapaId")
    private int stageId;
    @FieldName("Examen")
    private Exam exam;
    @FieldName("Justificacion")
    private String justification;
    @FieldName("Posicion")
    private int position;
    @FieldName("Valor")
    private int value;

    /**
     * Returns the nested exam itself, not a copy.
     */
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

    @Override
    public int hashCode() {
        // exam must be non-null, or this throws NullPointerException; justification goes through
        // the helper. Booleans add 1 or 0 in the order editDates, locked, status. value is added
        // last, unmultiplied; for example, value 10 adds 10.
        return Integer.hashCode(value) + (IntHashHelper.combine(position, HashHelper.combine(justification, (exam.hashCode() + IntHashHelper.combine(stageId, IntHashHelper.combine(stageExamId, ((status ? 1 : 0) + (((locked ? 1 : 0) + ((editDates ? 1 : 0) * 31)) * 31)) * 31, 31), 31)) * 31, 31), 31));
    }

    @Override
    public java.lang.String toString() {
        return IntAppendUtils.append(StringBuilderFactory.create("EtapaExamen(EditarFechas=").append(editDates).append(", EsBloqueado=").append(locked).append(", Estado=").append(status).append(", EtapaExamenId=").append(stageExamId).append(", EtapaId=").append(stageId).append(", Examen=").append(exam).append(", Justificacion=").append(justification).append(", Posicion=").append(position).append(", Valor="), value, ')');
    }
}

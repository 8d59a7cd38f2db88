package academy.model;

import text.StringBuilderFactory;
import strings.AppendUtils;
import numbers.IntHashHelper;
import hashing.HashHelper;
import serialization.FieldName;
import runtime.Intrinsics;

/**
 * Equality covers all six fields. The same examId with different dates, name or flags counts as a
 * different exam.
 */
public final class Exam {
    @FieldName("EsBloqueado")
    private boolean locked;
    @FieldName("EstadoExamenId")
    private int statusExamId;
    @FieldName("ExamenId")
    private int examId;
    @FieldName("FechaFin")
    private String endDate;
    @FieldName("FechaInicio")
    private String startDate;
    @FieldName("Nombre")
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

    @Override
    public int hashCode() {
        // name must be non-null, or this throws NullPointerException; startDate and endDate go
        // through the helper. locked contributes 1 or 0 first, which is then multiplied by 31.
        return name.hashCode() + (HashHelper.combine(startDate, HashHelper.combine(endDate, IntHashHelper.combine(examId, IntHashHelper.combine(statusExamId, (locked ? 1 : 0) * 31, 31), 31), 31), 31));
    }

    @Override
    public java.lang.String toString() {
        return AppendUtils.append(StringBuilderFactory.create("Examen(EsBloqueado=").append(locked).append(", EstadoExamenId=").append(statusExamId).append(", ExamenId=").append(examId).append(", FechaFin=").append(endDate).append(", FechaInicio=").append(startDate).append(", Nombre="), name, ')');
    }
}

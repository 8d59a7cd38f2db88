package academy.model;

import text.StringBuilderFactory;
import strings.AppendUtils;
import java.util.List;
import numbers.IntHashHelper;
import collections.ListHasher;
import serialization.FieldName;
import runtime.Intrinsics;

public final class TeamRoster {
    @FieldName("CursoId")
    private int courseId;
    @FieldName("EquipoId")
    private int teamId;
    @FieldName("Estado")
    private boolean status;
    @FieldName("Estudiantes")
    private List<Student2> students;
    @FieldName("Nombre")
    private String name;

    public final int getTeamId() {
        return teamId;
    }

    /**
     * Returns the stored list itself. Changing it changes this roster's equals and hashCode
     * results.
     */
    public final List<Student2> getStudents() {
        return students;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof TeamRoster)) return false;
        TeamRoster data = (TeamRoster)other;
        if (courseId != data.courseId) return false;
        if (teamId != data.teamId) return false;
        if (status != data.status) return false;
        if (!Intrinsics.areEqual(students, data.students)) return false;
        if (!Intrinsics.areEqual(name, data.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // name must be non-null, or this throws NullPointerException. The fold runs courseId,
        // teamId, status, students, name, the same order as equals.
        return name.hashCode() + (ListHasher.combine(students, ((status ? 1 : 0) + IntHashHelper.combine(teamId, Integer.hashCode(courseId) * 31, 31)) * 31, 31));
    }

    @Override
    public java.lang.String toString() {
        return AppendUtils.append(StringBuilderFactory.create("EquipoEstudiante(CursoId=").append(courseId).append(", EquipoId=").append(teamId).append(", Estado=").append(status).append(", Estudiantes=").append(students).append(", Nombre="), name, ')');
    }
}

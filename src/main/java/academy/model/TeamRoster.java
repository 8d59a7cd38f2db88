/*
 * Holds one team of a course together with its Student2 members, mapped by Gson; the getters
 * expose the team id, the students and the name. equals and hashCode both cover all five fields,
 * and comparing the student lists calls Student2.equals element by element.
 */
package academy.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public final class TeamRoster {
    @SerializedName("CursoId")
    private int courseId;
    @SerializedName("EquipoId")
    private int teamId;
    @SerializedName("Estado")
    private boolean status;
    @SerializedName("Estudiantes")
    private List<Student2> students;
    @SerializedName("Nombre")
    private String name;

    public final int getTeamId() {
        return teamId;
    }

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
        // Calls name.hashCode() directly, so hashing needs a non-null name; a null students list
        // adds 0, and a non-null list hashes each Student2 in turn.
        return name.hashCode() + ((((status ? 1 : 0) + (Integer.hashCode(courseId) * 31 + Integer.hashCode(teamId)) * 31) * 31 + Objects.hashCode(students)) * 31);
    }

    @Override
    public java.lang.String toString() {
        // Prints each member through Student2.toString under an EquipoEstudiante prefix.
        return new StringBuilder("EquipoEstudiante(CursoId=").append(courseId).append(", EquipoId=").append(teamId).append(", Estado=").append(status).append(", Estudiantes=").append(students).append(", Nombre=").append(name).append(')').toString();
    }
}

/*
 * Request body with the course id under the JSON key CursoId, posted by CourseApi.getStudentTeam.
 * It has the same shape as BodyStructure, yet equals checks this exact type through instanceof, so
 * a BodyStructure with the same id is never equal to it.
 */
package app.remote;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BodyStudentTeam {

    @SerializedName("CursoId")
    private final String courseId;

    public BodyStudentTeam(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BodyStudentTeam)) return false;
        BodyStudentTeam that = (BodyStudentTeam) other;
        return Intrinsics.areEqual(this.courseId, that.courseId);
    }

    @Override
    public int hashCode() {
        // Requires a non-null courseId, unlike equals.
        return courseId.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("BodyStudentTeam(CursoId=").append(courseId)
                .append(')')
                .toString();
    }
}

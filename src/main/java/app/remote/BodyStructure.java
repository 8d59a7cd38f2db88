/*
 * Single-field request body carrying the course id under the JSON key CursoId;
 * CourseApi.getStructure posts it. Equality, hashing and toString all derive from that one id.
 */
package app.remote;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class BodyStructure {

    @SerializedName("CursoId")
    private final String courseId;

    public BodyStructure(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BodyStructure)) return false;
        BodyStructure that = (BodyStructure) other;
        return Intrinsics.areEqual(this.courseId, that.courseId);
    }

    @Override
    public int hashCode() {
        // Dereferences courseId, so this expects a non-null id even though equals tolerates null.
        return courseId.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("BodyStructure(CursoId=").append(courseId)
                .append(')')
                .toString();
    }
}

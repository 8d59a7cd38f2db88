/*
 * Carries a course id under the JSON key CursoId for the team search. The id is set once in the
 * constructor; the hash is the id itself and equality compares only that id, so two requests for
 * course 3 are equal.
 */
package nexus.dto;

import com.google.gson.annotations.SerializedName;

public final class SearchTeamsByCourseIdRequest {
    @SerializedName("CursoId")
    private final int courseId;

    public SearchTeamsByCourseIdRequest(int courseId) {
        this.courseId = courseId;
    }

    @Override
    public String toString() {
        return "SearchTeamsByCourseIdRequest(courseId=" + this.courseId + ')';
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.courseId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchTeamsByCourseIdRequest)) {
            return false;
        } else {
            SearchTeamsByCourseIdRequest that = (SearchTeamsByCourseIdRequest)other;
            return this.courseId == that.courseId;
        }
    }
}

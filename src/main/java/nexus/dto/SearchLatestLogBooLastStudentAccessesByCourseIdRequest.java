/*
 * Carries a course id under the JSON key CursoId for the latest-access query. The id is final, so
 * a request cannot be changed after construction. Its hash is the id itself, so 12 hashes to 12,
 * and two requests are equal exactly when their ids match.
 */
package nexus.dto;

import com.google.gson.annotations.SerializedName;

public final class SearchLatestLogBooLastStudentAccessesByCourseIdRequest {
    @SerializedName("CursoId")
    private final int courseId;

    public SearchLatestLogBooLastStudentAccessesByCourseIdRequest(int courseId) {
        this.courseId = courseId;
    }

    @Override
    public String toString() {
        return "SearchLatestLogBooLastStudentAccessesByCourseIdRequest(courseId=" + this.courseId + ')';
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.courseId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchLatestLogBooLastStudentAccessesByCourseIdRequest)) {
            return false;
        } else {
            SearchLatestLogBooLastStudentAccessesByCourseIdRequest that = (SearchLatestLogBooLastStudentAccessesByCourseIdRequest)other;
            return this.courseId == that.courseId;
        }
    }
}

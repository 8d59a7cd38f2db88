/*
 * Carries a course id to the server under the JSON key CursoId. The value is fixed at
 * construction, and equality and the hash depend only on it, so a request built with 7 hashes to 7
 * and equals any other request built with 7.
 */
package nexus.dto;

import com.google.gson.annotations.SerializedName;

public final class SearchGroupsByCourseIdRequest {
    @SerializedName("CursoId")
    private final int courseId;

    public SearchGroupsByCourseIdRequest(int courseId) {
        this.courseId = courseId;
    }

    @Override
    public String toString() {
        return "SearchGroupsByCourseIdRequest(courseId=" + this.courseId + ')';
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.courseId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchGroupsByCourseIdRequest)) {
            return false;
        } else {
            SearchGroupsByCourseIdRequest that = (SearchGroupsByCourseIdRequest)other;
            return this.courseId == that.courseId;
        }
    }
}

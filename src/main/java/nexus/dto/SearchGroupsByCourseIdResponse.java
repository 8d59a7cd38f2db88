/*
 * Holds the group list that Gson reads from the ListGrupoEstudiante key. The hash and equality
 * come from the list alone, so two replies are equal only if their groups are equal element by
 * element in the same order.
 */
package nexus.dto;

import java.util.List;

import academy.model.CourseGroup;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SearchGroupsByCourseIdResponse {
    @SerializedName("ListGrupoEstudiante")
    private List<CourseGroup> groups;

    public final List<CourseGroup> getGroups() {
        return this.groups;
    }

    @Override
    public String toString() {
        // Labels the value with the field name groups, not the JSON key.
        return "SearchGroupsByCourseIdResponse(groups=" + this.groups + ')';
    }

    @Override
    public int hashCode() {
        return this.groups.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchGroupsByCourseIdResponse)) {
            return false;
        } else {
            SearchGroupsByCourseIdResponse that = (SearchGroupsByCourseIdResponse)other;
            return Intrinsics.areEqual(this.groups, that.groups);
        }
    }
}

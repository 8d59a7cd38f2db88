/*
 * Holds an immutable snapshot of the teacher groups screen: the refresh and search flags, the
 * loaded CourseGroup list, and whether the search failed; the list and searchFailed may be null.
 * copy$default builds a modified snapshot. equals, hashCode and toString cover all four fields,
 * which gives the class value semantics.
 */
package ci;

import academic.CourseGroup;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The UI state of the teacher groups screen.
 */
public final class ObritraTeacherGroupsUiState
{
    public final List<CourseGroup> groups;
    /**
     * Boxed, so it can hold null as well as true and false; equals and hashCode treat null as a
     * distinct value.
     */
    public final Boolean searchFailed;
    public final boolean isSearching;
    public final boolean isRefreshing;

    public ObritraTeacherGroupsUiState (boolean isRefreshing, boolean isSearching,
        List<CourseGroup> groups, Boolean searchFailed)
    {
        this.isRefreshing = isRefreshing;
        this.isSearching = isSearching;
        this.groups = groups;
        this.searchFailed = searchFailed;
    }
    
    /**
     * Each set bit of ii keeps the field from ss instead of the passed value: 1 for isRefreshing,
     * 2 for isSearching, 4 for groups and 8 for searchFailed. Example: ii = 5 keeps isRefreshing
     * and groups from ss and takes the given isSearching and searchFailed.
     */
    public static ObritraTeacherGroupsUiState copy$default (
        ObritraTeacherGroupsUiState ss,
        boolean isRefreshing, boolean isSearching,
        List<CourseGroup> groups,
        Boolean searchFailed, int ii)
    {
        if ((ii & 1) != 0) {
            isRefreshing = ss.isRefreshing;
        }
        if ((ii & 2) != 0) {
            isSearching = ss.isSearching;
        }
        if ((ii & 4) != 0) {
            groups = ss.groups;
        }
        if ((ii & 8) != 0) {
            searchFailed = ss.searchFailed;
        }
        // ss must be non-null: even when ii is 0 and no field of ss is read, this call still
        // throws.
        Objects.requireNonNull(ss);
        return new ObritraTeacherGroupsUiState(isRefreshing, isSearching, groups, searchFailed);
    }
    
    @Override
    public boolean equals (Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObritraTeacherGroupsUiState)) {
            return false;
        }
        ObritraTeacherGroupsUiState o = (ObritraTeacherGroupsUiState) other;
        boolean z = this.isRefreshing;
        if (z != o.isRefreshing) {
            return false;
        }
        boolean z2 = this.isSearching;
        if (z2 != o.isSearching) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, o.groups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchFailed, o.searchFailed)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode () {
        int result;
        int i;
        boolean z = this.isRefreshing;
        int result2 = 0;
        if (z) {
            result = 1;
        } else {
            result = 0;
        }
        boolean z2 = this.isSearching;
        if (!z2) {
            i = 0;
        } else {
            i = 1;
        }
        List<CourseGroup> groups = this.groups;
        // Booleans count as 1 or 0 and nulls as 0, combined with the factor 31. Example:
        // refreshing true, searching false and both nullable fields null gives
        // ((1·31+0)·31+0)·31+0 = 29791.
        int result3 = (((result * 31) + i) * 31) + (groups == null ? 0 : groups.hashCode());
        Boolean bool = this.searchFailed;
        if (bool != null) {
            result2 = bool.hashCode();
        }
        return (result3 * 31) + result2;
    }

    @Override
    public String toString () {
        return "ObritraTeacherGroupsUIState(isRefreshing=" + this.isRefreshing + ", isSearching=" + this.isSearching + ", groups=" + this.groups + ", searchFailed=" + this.searchFailed + ')';
     }
}

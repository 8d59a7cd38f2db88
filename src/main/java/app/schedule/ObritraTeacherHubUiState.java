/*
 * Immutable value pairing a target course group, which may be null, with a flag saying whether
 * groups are loading. It supplies value equality, hashing and a copy helper, so a changed state is
 * built as a new object instead of by mutation. Two states with equal groups and the same flag
 * compare equal and hash alike.
 */
package app.schedule;

import java.util.Objects;

import academic.CourseGroup;
import kotlin.jvm.internal.Intrinsics;

public final class ObritraTeacherHubUiState {
    /**
     * Null means no target group; equals, hashCode and toString all accept null.
     */
    public final CourseGroup targetGroup;
    public final boolean isLoadingGroups;

    public ObritraTeacherHubUiState(CourseGroup courseGroup, boolean isLoadingGroups) {
        this.targetGroup = courseGroup;
        this.isLoadingGroups = isLoadingGroups;
    }

    // Copies the state; bits set in mask keep the current value of that field
    public static ObritraTeacherHubUiState copy$default(ObritraTeacherHubUiState obritraTeacherHubUiState, CourseGroup courseGroup, boolean isLoadingGroups, int mask) {
        // Example: mask 2 with a new group replaces the group but keeps the old loading flag, and
        // mask 3 gives back an equal copy.
        if ((mask & 1) != 0) {
            courseGroup = obritraTeacherHubUiState.targetGroup;
        }
        if ((mask & 2) != 0) {
            isLoadingGroups = obritraTeacherHubUiState.isLoadingGroups;
        }
        // This runs after the mask reads, so a null source with a nonzero mask throws
        // NullPointerException at the field read, and with mask 0 it throws here.
        Objects.requireNonNull(obritraTeacherHubUiState);
        return new ObritraTeacherHubUiState(courseGroup, isLoadingGroups);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObritraTeacherHubUiState)) {
            return false;
        }
        ObritraTeacherHubUiState obritraTeacherHubUiState = (ObritraTeacherHubUiState) other;
        // Intrinsics.areEqual treats two null groups as equal and otherwise defers to the group's
        // equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.targetGroup, obritraTeacherHubUiState.targetGroup) && this.isLoadingGroups == obritraTeacherHubUiState.isLoadingGroups;
    }

    public int hashCode() {
        CourseGroup courseGroup = this.targetGroup;
        // A null group adds 0, so a null group with loading true hashes to 0*31+1 = 1.
        int hashCode = (courseGroup == null ? 0 : courseGroup.hashCode()) * 31;
        int loadingHash = this.isLoadingGroups ? 1 : 0;
        if (loadingHash != 0) {
            loadingHash = 1;
        }
        return hashCode + loadingHash;
    }

    public String toString() {
        // The printed label groupToWhichTeacherShouldNavigateTo stands for targetGroup, so debug
        // output uses a different name than the field.
        return new StringBuilder("ObritraTeacherHubUiState(groupToWhichTeacherShouldNavigateTo=").append(this.targetGroup).append(", isLoadingGroups=").append(this.isLoadingGroups).append(')').toString();
    }
}

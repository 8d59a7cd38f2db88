/*
 * Holds the user accounts that Gson reads from the UltimoEvento key. The getter returns the list
 * field as it is, with no copy. hashCode returns 0 when the key was absent and the list is null,
 * which matches equals: Intrinsics.areEqual treats two null lists as equal.
 */
package nexus.dto;

import java.util.List;

import academy.model.UserAccount;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SearchLatestLogBookLastStudentsAccessesByCourseIdResponse {
    @SerializedName("UltimoEvento")
    private List<UserAccount> latestLogBookEntries;

    public final List<UserAccount> getLatestLogBookEntries() {
        return this.latestLogBookEntries;
    }

    @Override
    public String toString() {
        // Labels the list with its field name latestLogBookEntries.
        return "SearchLatestLogBookLastStudentsAccessesByCourseIdResponse(latestLogBookEntries=" + this.latestLogBookEntries + ')';
    }

    @Override
    public int hashCode() {
        return this.latestLogBookEntries == null ? 0 : this.latestLogBookEntries.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchLatestLogBookLastStudentsAccessesByCourseIdResponse)) {
            return false;
        } else {
            SearchLatestLogBookLastStudentsAccessesByCourseIdResponse that = (SearchLatestLogBookLastStudentsAccessesByCourseIdResponse)other;
            // Element-wise, order-sensitive comparison through List.equals once both sides are
            // non-null.
            return Intrinsics.areEqual(this.latestLogBookEntries, that.latestLogBookEntries);
        }
    }
}

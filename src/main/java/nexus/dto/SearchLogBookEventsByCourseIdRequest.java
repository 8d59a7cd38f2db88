/*
 * Describes a query for logbook events of one account in one course between two date-times. Gson
 * writes the four final fields under CursoId, CuentaId, FechaInicio and FechaFin. The constructor
 * stores the values as given and does not check that from comes before until.
 */
package nexus.dto;

import java.time.LocalDateTime;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SearchLogBookEventsByCourseIdRequest {
    @SerializedName("CursoId")
    private final int courseId;

    @SerializedName("CuentaId")
    private final int accountId;

    /**
     * Start of the window, sent as FechaInicio; its JSON form depends on how the Gson instance in
     * use handles LocalDateTime.
     */
    @SerializedName("FechaInicio")
    private final LocalDateTime from;

    /**
     * End of the window, sent as FechaFin.
     */
    @SerializedName("FechaFin")
    private final LocalDateTime until;

    public SearchLogBookEventsByCourseIdRequest(int courseId, int accountId, LocalDateTime from, LocalDateTime until) {
        this.courseId = courseId;
        this.accountId = accountId;
        this.from = from;
        this.until = until;
    }

    @Override
    public String toString() {
        return "SearchLogBookEventsByCourseIdRequest(courseId=" + this.courseId + ", accountId=" + this.accountId + ", from=" + this.from + ", until=" + this.until + ')';
    }

    @Override
    public int hashCode() {
        // Mixes in courseId, accountId, from and until in that order; courseId 5 and accountId 9
        // give 5*31+9 = 164, which is then multiplied by 31 before the hash of from is added.
        int result = Integer.hashCode(this.courseId);
        result = result * 31 + Integer.hashCode(this.accountId);
        result = result * 31 + this.from.hashCode();
        result = result * 31 + this.until.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the two ints first, then both date-times through Intrinsics.areEqual, so two
        // requests match only if every field is equal, including the exact from and until values.
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchLogBookEventsByCourseIdRequest)) {
            return false;
        } else {
            SearchLogBookEventsByCourseIdRequest that = (SearchLogBookEventsByCourseIdRequest)other;
            if (this.courseId != that.courseId) {
                return false;
            } else if (this.accountId != that.accountId) {
                return false;
            } else if (!Intrinsics.areEqual(this.from, that.from)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.until, that.until);
            }
        }
    }
}

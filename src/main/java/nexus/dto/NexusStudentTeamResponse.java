/*
 * Holds the server's reply that lists student teams. Gson fills the fields from the JSON keys in
 * each @SerializedName, and callers read the code, exception type, message and team list through
 * the getters. Results and session have no getter but still affect toString, hashCode and equals.
 */
package nexus.dto;

import java.util.List;

import academy.model.Session;
import academy.model.TeamRoster;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NexusStudentTeamResponse {
    @SerializedName("Code")
    private int code;

    /**
     * Compared with List.equals in equals, so two replies match only if the rosters are equal
     * element by element in the same order.
     */
    @SerializedName("Equipos")
    private List<TeamRoster> teams;

    @SerializedName("ExceptionType")
    private int exceptionType;

    @SerializedName("Message")
    private String message;

    @SerializedName("Resultados")
    private Object results;

    @SerializedName("Sesion")
    private Session session;

    public final int getCode() {
        return code;
    }

    public final List<TeamRoster> getTeams() {
        return teams;
    }

    public final int getExceptionType() {
        return exceptionType;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Uses the JSON keys as labels and places Equipos after Message, not in field order.
        return "NexusStudentTeamResponse(Code=" + this.code + ", ExceptionType=" + this.exceptionType + ", Message=" + this.message + ", Equipos=" + this.teams + ", Resultados=" + this.results + ", Sesion=" + this.session + ')';
    }

    @Override
    public int hashCode() {
        // Starts from the code value and multiplies by 31 before each next field; with code 1 and
        // exceptionType 4 the running value is 1*31+4 = 35 before the message hash.
        int result = Integer.hashCode(this.code);
        result = result * 31 + Integer.hashCode(this.exceptionType);
        result = result * 31 + this.message.hashCode();
        result = result * 31 + this.teams.hashCode();
        result = result * 31 + this.results.hashCode();
        result = result * 31 + this.session.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Each check exits at the first field that differs; ints are compared first, then the
        // reference fields through the null-tolerant Intrinsics.areEqual.
        if (this == other) {
            return true;
        } else if (!(other instanceof NexusStudentTeamResponse)) {
            return false;
        } else {
            NexusStudentTeamResponse that = (NexusStudentTeamResponse)other;
            if (this.code != that.code) {
                return false;
            } else if (this.exceptionType != that.exceptionType) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.teams, that.teams)) {
                return false;
            } else if (!Intrinsics.areEqual(this.results, that.results)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.session, that.session);
            }
        }
    }
}

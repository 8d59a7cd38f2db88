/*
 * Holds the team list that Gson reads from the Equipos key. The getter returns that list directly.
 * The hash and equality depend only on the list, so replies holding the same teams in a different
 * order are unequal.
 */
package nexus.dto;

import java.util.List;

import academy.model.Team;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTeamsByCourseIdResponse {
    @SerializedName("Equipos")
    private List<Team> teams;

    public final List<Team> getTeams() {
        return this.teams;
    }

    @Override
    public String toString() {
        // Labels the list with its field name, teams.
        return "SearchTeamsByCourseIdResponse(teams=" + this.teams + ')';
    }

    @Override
    public int hashCode() {
        return this.teams.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchTeamsByCourseIdResponse)) {
            return false;
        } else {
            SearchTeamsByCourseIdResponse that = (SearchTeamsByCourseIdResponse)other;
            return Intrinsics.areEqual(this.teams, that.teams);
        }
    }
}

/*
 * Gson model wrapping the schedule list read from the JSON key "schedules". Equality delegates to
 * the list, so element order matters, and toString prints, e.g.,
 * WelnoRelSchedulesResponse(schedules=[]) for an empty list.
 */
package app.welnorel.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import transit.RouteSchedule;

public final class WelnoRelSchedulesResponse {

    @SerializedName("schedules")
    private List<RouteSchedule> schedules;

    /**
     * Returns the list Gson built rather than a copy, so changes made through it also change this
     * response.
     */
    public final List<RouteSchedule> getSchedules() {
        return this.schedules;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelnoRelSchedulesResponse)) {
            return false;
        }
        WelnoRelSchedulesResponse welnoRelSchedulesResponse = (WelnoRelSchedulesResponse) obj;
        return Intrinsics.areEqual(this.schedules, welnoRelSchedulesResponse.schedules);
    }

    public int hashCode() {
        return this.schedules.hashCode();
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("WelnoRelSchedulesResponse(schedules=");
        sb2.append(this.schedules);
        sb2.append(')');
        return sb2.toString();
    }
}

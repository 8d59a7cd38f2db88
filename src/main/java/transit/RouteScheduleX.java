/*
 * Minimal schedule model that carries only the departure time, as nested in TicketX; equality,
 * hashing and toString all rest on that one string.
 */
package transit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RouteScheduleX {
    @SerializedName("departure_time")
    private String departureTime;

    public final String getDepartureTime() {
        return this.departureTime;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouteScheduleX)) {
            return false;
        }
        RouteScheduleX other = (RouteScheduleX) o;
        return Intrinsics.areEqual(this.departureTime, other.departureTime);
    }

    public int hashCode() {
        // Uses the string's own hash, so two schedules with the same departure time hash alike, in
        // line with equals.
        return this.departureTime.hashCode();
    }

    public String toString() {
        return new StringBuilder("RouteScheduleX(departure_time=").append(this.departureTime).append(')').toString();
    }
}

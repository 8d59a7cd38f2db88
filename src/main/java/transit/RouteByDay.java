/*
 * Pairs a day label with the RouteSchedule list for that day. It is built through its constructor,
 * and both fields are final.
 */
package transit;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RouteByDay {
    @SerializedName("day")
    private final String day;
    
    @SerializedName("schedules")
    private final List<RouteSchedule> schedules;

    public RouteByDay(String day, List<RouteSchedule> schedules) {
        this.day = day;
        this.schedules = schedules;
    }

    public final String getDay() {
        return day;
    }

    public final List<RouteSchedule> getSchedules() {
        return schedules;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouteByDay)) {
            return false;
        }
        RouteByDay other = (RouteByDay) o;
        // Two instances are equal when both the day and the schedules match, with nulls included.
        if (!Intrinsics.areEqual(this.day, other.day)) {
            return false;
        }
        return Intrinsics.areEqual(this.schedules, other.schedules);
    }

    public int hashCode() {
        // Computes the day hash times 31 plus the list hash, and the list hash depends on each
        // RouteSchedule.hashCode; both fields are dereferenced, so they must be non-null here.
        return this.schedules.hashCode() + (this.day.hashCode() * 31);
    }

    public String toString() {
        return new StringBuilder("RouteByDay(day=")
                        .append(this.day)
                        .append(", schedules=")
                        .append(this.schedules)
                        .append(')')
                        .toString();
    }
}

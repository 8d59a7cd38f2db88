/*
 * Describes one scheduled departure of a route parsed from JSON: its day, departure time, active
 * flag, ids and creation time. Only day, departure time and id have getters, while equality and
 * hashing cover all six fields. It is Serializable so that a serialized Route can carry its
 * schedules.
 */
package transit;

import java.io.Serializable;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RouteSchedule implements Serializable {
    @SerializedName("active")
    private boolean active;
    
    @SerializedName("created_at")
    private String createdAt;
    
    @SerializedName("day")
    private String day;
    
    @SerializedName("departure_time")
    private String departureTime;
    
    @SerializedName("id")
    private String id;
    
    @SerializedName("route_id")
    private String routeId;

    public final String getDay() {
        return day;
    }

    public final String getDepartureTime() {
        return departureTime;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouteSchedule)) {
            return false;
        }
        RouteSchedule other = (RouteSchedule) o;
        // Compares the active flag directly and then each string null-safely, in declaration
        // order.
        if (this.active != other.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.day, other.day)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureTime, other.departureTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.routeId, other.routeId);
    }

    public final String getId() {
        return id;
    }

    public int hashCode() {
        // Active counts as 1 or 0 and is weighted by 31 to the fifth power. CreatedAt, day,
        // departureTime and id follow by falling powers down to 31, and routeId is added
        // unweighted. For active true, a routeId hash of 5 and all other fields null, the result
        // is 28629151 + 5 = 28629156.
        int activeFlag = this.active ? 1 : 0;
        return this.routeId.hashCode()
                + ((Objects.hashCode(this.id) + (Objects.hashCode(this.departureTime) + (Objects.hashCode(this.day) + (Objects.hashCode(this.createdAt) + activeFlag * 31) * 31) * 31) * 31) * 31);
    }

    public String toString() {
        return new StringBuilder("RouteSchedule(active=")
                        .append(this.active)
                        .append(", created_at=")
                        .append(this.createdAt)
                        .append(", day=")
                        .append(this.day)
                        .append(", departure_time=")
                        .append(this.departureTime)
                        .append(", id=")
                        .append(this.id)
                        .append(", route_id=")
                        .append(this.routeId)
                        .append(')')
                        .toString();
    }
}

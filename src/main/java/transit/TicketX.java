/*
 * Holds a ticket parsed from JSON with its route and schedule nested, reduced to a RouteX name and
 * a RouteScheduleX departure time. Getters expose every field except the passenger id. Equality,
 * hashing and toString cover all five fields and delegate to the nested objects.
 */
package transit;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TicketX {
    @SerializedName("created_at")
    private String createdAt;
    
    @SerializedName("id")
    private String id;
    
    @SerializedName("passenger_id")
    private String passengerId;
    
    @SerializedName("route")
    private RouteX route;
    
    @SerializedName("schedule")
    private RouteScheduleX schedule;

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getId() {
        return id;
    }

    public final RouteX getRoute() {
        return route;
    }

    public final RouteScheduleX getSchedule() {
        return schedule;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TicketX)) {
            return false;
        }
        TicketX other = (TicketX) o;
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passengerId, other.passengerId)) {
            return false;
        }
        // Route and schedule compare through the equals methods of RouteX and RouteScheduleX, so
        // their part of equality comes down to the route name and the departure time.
        if (!Intrinsics.areEqual(this.route, other.route)) {
            return false;
        }
        return Intrinsics.areEqual(this.schedule, other.schedule);
    }

    public int hashCode() {
        // The result holds createdAt times 31 cubed, id times 31 squared and passengerId times 31.
        // The next line multiplies that once more, adds route times 31 and then adds schedule.
        // With createdAt hash 1, route hash 2, schedule hash 3 and null ids, the result is 3 +
        // 29793 * 31 = 923586.
        int result = (Objects.hashCode(this.passengerId) + (Objects.hashCode(this.id) + this.createdAt.hashCode() * 31) * 31) * 31;
        return this.schedule.hashCode() + ((this.route.hashCode() + result) * 31);
    }

    public String toString() {
        return new StringBuilder("TicketX(created_at=")
                .append(this.createdAt)
                .append(", id=")
                .append(this.id)
                .append(", passenger_id=")
                .append(this.passengerId)
                .append(", route=")
                .append(this.route)
                .append(", schedule=")
                .append(this.schedule)
                .append(')')
                .toString();
    }
}

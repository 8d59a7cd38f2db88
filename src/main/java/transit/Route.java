/*
 * Represents a route parsed from JSON, with departure and arrival coordinates, an id, a name, a
 * creation time and its list of RouteSchedule entries. Equality, hashing and toString cover every
 * field, while only schedules, id and name have getters. It implements Serializable, as does
 * RouteSchedule, the element type of its list.
 */
package transit;

import java.io.Serializable;
import java.util.List;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Route implements Serializable {
    @SerializedName("arrive_location_lat")
    private double arriveLocationLat;
    
    @SerializedName("arrive_location_lng")
    private double arriveLocationLng;
    
    @SerializedName("created_at")
    private String createdAt;
    
    @SerializedName("departure_location_lat")
    private double departureLocationLat;
    
    @SerializedName("departure_location_lng")
    private double departureLocationLng;
    
    @SerializedName("id")
    private String id;
    
    @SerializedName("name")
    private String name;
    
    @SerializedName("schedules")
    private List<RouteSchedule> schedules;

    /**
     * Returns the stored list itself, so callers share it with this route.
     */
    public final List<RouteSchedule> getSchedules() {
        return schedules;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Route)) {
            return false;
        }
        Route other = (Route) o;
        // Doubles go through Double.compare, so NaN equals NaN while 0.0 and -0.0 differ, which
        // matches Double.hashCode.
        if (Double.compare(this.arriveLocationLat, other.arriveLocationLat) != 0) {
            return false;
        }
        if (Double.compare(this.arriveLocationLng, other.arriveLocationLng) != 0) {
            return false;
        }
        // String and list fields use Intrinsics.areEqual, which accepts null on either side.
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (Double.compare(this.departureLocationLat, other.departureLocationLat) != 0) {
            return false;
        }
        if (Double.compare(this.departureLocationLng, other.departureLocationLng) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        // List equality compares the schedules element by element and in order, using
        // RouteSchedule.equals.
        return Intrinsics.areEqual(this.schedules, other.schedules);
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public int hashCode() {
        // Each field's hash is added and the running sum is multiplied by 31. As a result
        // arriveLocationLat is weighted by 31 to the seventh power and name by 31 once, and
        // overflow simply wraps.
        int result = Double.hashCode(this.arriveLocationLat) * 31;
        result = (Double.hashCode(this.arriveLocationLng) + result) * 31;
        // Objects.hashCode turns a null field into 0.
        result = (Objects.hashCode(this.createdAt) + result) * 31;
        result = (Double.hashCode(this.departureLocationLat) + result) * 31;
        result = (Double.hashCode(this.departureLocationLng) + result) * 31;
        result = (Objects.hashCode(this.id) + result) * 31;
        result = (Objects.hashCode(this.name) + result) * 31;
        // schedules may be null here and is added last without a further multiply.
        return Objects.hashCode(this.schedules) + result;
    }

    public String toString() {
        // Labels use the JSON key names rather than the Java field names.
        return new StringBuilder("Route(arrive_location_lat=")
                        .append(this.arriveLocationLat)
                        .append(", arrive_location_lng=")
                        .append(this.arriveLocationLng)
                        .append(", created_at=")
                        .append(this.createdAt)
                        .append(", departure_location_lat=")
                        .append(this.departureLocationLat)
                        .append(", departure_location_lng=")
                        .append(this.departureLocationLng)
                        .append(", id=")
                        .append(this.id)
                        .append(", name=")
                        .append(this.name)
                        .append(", schedules=")
                        .append(this.schedules)
                        .append(')')
                        .toString();
    }
}

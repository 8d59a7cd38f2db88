package transit;

import appenders.AppendUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import builders.StringBuilderFactory;

/**
 * Reduced schedule nested in TicketX, holding only the departure time.
 */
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
        // Needs departureTime non-null, although equals accepts null.
        return this.departureTime.hashCode();
    }

    public String toString() {
        return AppendUtils.appendValue(
                StringBuilderFactory.create("RouteScheduleX(departure_time="),
                this.departureTime,
                ')'
        );
    }
}

package app.welnorel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import transit.RouteSchedule;

/**
 * Orders a route's schedules by departure time ("HH:mm", earliest first), the order of the
 * schedule dropdown of the purchase page.
 */
public final class ScheduleComparator implements Comparator<RouteSchedule> {
    @Override
    public int compare(RouteSchedule first, RouteSchedule second) {
        return ComparisonsKt.compareValues(first.getDepartureTime(), second.getDepartureTime());
    }
}

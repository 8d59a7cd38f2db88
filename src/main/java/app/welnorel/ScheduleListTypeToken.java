/*
 * Captures a list-of-RouteSchedule type at runtime for Gson deserialization.
 */
package app.welnorel;

import java.util.List;
import transit.RouteSchedule;

public final class ScheduleListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends RouteSchedule>> {
}

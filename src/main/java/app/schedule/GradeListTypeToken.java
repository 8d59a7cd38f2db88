/*
 * Captures the full generic type List of ScheduleEntry so that Gson can deserialize such lists.
 */
package app.schedule;

import academic.ScheduleEntry;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class GradeListTypeToken extends TypeToken<List<? extends ScheduleEntry>> {
}

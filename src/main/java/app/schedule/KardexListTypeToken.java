/*
 * Gson type token that keeps the List of ScheduleEntry element type available at runtime.
 */
package app.schedule;

import com.google.gson.reflect.TypeToken;
import java.util.List;

import academic.ScheduleEntry;

public final class KardexListTypeToken extends TypeToken<List<? extends ScheduleEntry>> {
}

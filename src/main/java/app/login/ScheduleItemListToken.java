/*
 * Gson type token for deserializing a JSON array into a List of ScheduleEntry.
 */
package app.login;

import academic.ScheduleEntry;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ScheduleItemListToken extends TypeToken<List<? extends ScheduleEntry>> {
}

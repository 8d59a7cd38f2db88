/*
 * Gives Gson the generic type List of ScheduleEntry for parsing.
 */
package app.nexus2;

import academic.ScheduleEntry;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DocumentListToken extends TypeToken<List<? extends ScheduleEntry>> {}

/*
 * Type token giving Gson the generic ScheduleEntry list type at runtime.
 */
package app.nexus2;

import academic.ScheduleEntry;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class VirtualCredentialQrTokenB extends TypeToken<List<? extends ScheduleEntry>> {
}

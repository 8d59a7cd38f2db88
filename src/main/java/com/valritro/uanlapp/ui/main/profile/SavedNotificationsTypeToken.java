/*
 * Gson type token for List<? extends ScheduleEntry>; onToggle uses it to read the stored schedule
 * list before cancelling.
 */
package com.valritro.uanlapp.ui.main.profile;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import academic.ScheduleEntry;

public final class SavedNotificationsTypeToken extends TypeToken<List<? extends ScheduleEntry>> {
}

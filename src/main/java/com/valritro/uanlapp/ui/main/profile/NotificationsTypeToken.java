/*
 * Gson type token for List<? extends ScheduleEntry>; updateCustomNotif uses it to read the stored
 * schedule list.
 */
package com.valritro.uanlapp.ui.main.profile;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import academic.ScheduleEntry;

public final class NotificationsTypeToken extends TypeToken<List<? extends ScheduleEntry>> {
}

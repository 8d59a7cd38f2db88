/*
 * Gson type token for List<? extends CustomNotifications>; onToggle uses it to read the stored
 * custom list before cancelling reminders.
 */
package com.valritro.uanlapp.ui.main.profile;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.ui.models.CustomNotifications;

public final class SavedCustomNotificationsTypeToken extends TypeToken<List<? extends CustomNotifications>> {
}

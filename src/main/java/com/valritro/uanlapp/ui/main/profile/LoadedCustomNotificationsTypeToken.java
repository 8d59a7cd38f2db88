/*
 * Gson type token for List<? extends CustomNotifications>; onViewCreated uses it to load the saved
 * custom notifications into the fragment.
 */
package com.valritro.uanlapp.ui.main.profile;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.ui.models.CustomNotifications;

public final class LoadedCustomNotificationsTypeToken extends TypeToken<List<? extends CustomNotifications>> {
}

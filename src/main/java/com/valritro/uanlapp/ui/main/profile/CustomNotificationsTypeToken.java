/*
 * Gson type token for List<? extends CustomNotifications>; updateCustomNotif uses it to
 * deserialize the stored custom notification JSON despite generic erasure.
 */
package com.valritro.uanlapp.ui.main.profile;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.ui.models.CustomNotifications;

public final class CustomNotificationsTypeToken extends TypeToken<List<? extends CustomNotifications>> {
}

/*
 * Gson type token that reads a JSON array back as a List of CustomNotifications.
 */
package app.login;

import app.ui.models.CustomNotifications;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UpcomingItemListToken extends TypeToken<List<? extends CustomNotifications>> {
}

/*
 * Gson type token for deserializing a JSON list of CustomNotifications.
 */
package app.nexus2;

import app.ui.models.CustomNotifications;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class NexusListTypeTokenB extends TypeToken<List<? extends CustomNotifications>> {
}

/*
 * Gson TypeToken subclass carrying the CustomNotifications list type for deserialization.
 */
package app.nexus2;

import app.ui.models.CustomNotifications;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class VirtualCredentialQrTokenD extends TypeToken<List<? extends CustomNotifications>> {
}

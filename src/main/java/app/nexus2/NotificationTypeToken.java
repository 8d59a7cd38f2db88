/*
 * Gson TypeToken subclass that keeps the List of CustomNotifications element type at runtime.
 */
package app.nexus2;

import com.google.gson.reflect.TypeToken;
import app.ui.models.CustomNotifications;

import java.util.List;

public final class NotificationTypeToken extends TypeToken<List<? extends CustomNotifications>> {
}

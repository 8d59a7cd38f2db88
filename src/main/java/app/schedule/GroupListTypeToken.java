/*
 * Gson type token that keeps the List of CustomNotifications element type available at runtime.
 */
package app.schedule;

import com.google.gson.reflect.TypeToken;
import java.util.List;

import app.ui.models.CustomNotifications;

public final class GroupListTypeToken extends TypeToken<List<? extends CustomNotifications>> {
}

/*
 * Gives Gson the full generic list type of CustomNotifications elements, which plain class
 * literals cannot express.
 */
package app.ui.upcoming;

import com.google.gson.reflect.TypeToken;
import app.ui.models.CustomNotifications;

import java.util.List;

public final class ActivityListTypeToken extends TypeToken<List<? extends CustomNotifications>> {
}

/*
 * Holds the generic type List of CustomNotifications so Gson can deserialize it at runtime.
 */
package app.ixlalia;

import app.ui.models.CustomNotifications;

import java.util.List;

public final class ActivityListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends CustomNotifications>> {

}

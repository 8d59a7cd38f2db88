package app.ixlalia;

import app.ui.models.CustomNotifications;

import java.util.List;

/**
 * Used with Gson to read the stored list of custom notifications.
 */
public final class ActivityListTypeToken extends ad.a_2<List<? extends CustomNotifications>> {

}

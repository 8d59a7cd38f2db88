package app.login;

import app.ui.models.CustomNotifications;

import java.util.List;

/**
 * The subclass exists only to fix the type argument List<? extends CustomNotifications>.
 */
public final class ActivityItemListToken extends ad.a_2<List<? extends CustomNotifications>> {
}

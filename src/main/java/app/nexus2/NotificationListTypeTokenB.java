package app.nexus2;

import ad.a_2;
import app.ui.models.CustomNotifications;

import java.util.List;

/**
 * This subclass fixes List<? extends CustomNotifications> as a type argument that can be read at
 * runtime.
 */
public final class NotificationListTypeTokenB extends a_2<List<? extends CustomNotifications>> {
}

package app.ui.upcoming;

import reflect.TypeReference;
import app.ui.models.CustomNotifications;

import java.util.List;

/**
 * Keeps the List<? extends CustomNotifications> element type available at runtime despite erasure.
 */
public final class ActivityListTypeToken extends TypeReference<List<? extends CustomNotifications>> {
}

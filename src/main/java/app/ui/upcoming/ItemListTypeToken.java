package app.ui.upcoming;

import app.ui.models.CustomNotifications;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps List<? extends CustomNotifications> available at runtime as the generic
 * superclass, despite erasure.
 */
public final class ItemListTypeToken extends TypeToken<List<? extends CustomNotifications>> {
    /** The captured list type, read by UpcomingStateHandler as a field (TypeToken's own is private). */
    public final java.lang.reflect.Type type = getType();
}

package app.schedule;

import app.ui.models.CustomNotifications;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing keeps List<? extends CustomNotifications> in the type signature, which erasure drops
 * elsewhere.
 */
public final class SubjectListTypeToken extends TypeToken<List<? extends CustomNotifications>> {
}

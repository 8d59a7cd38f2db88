package app.ui.upcoming;

import app.ui.models.CustomNotifications;

import ad.a_2;

import java.util.List;

/**
 * Subclassing keeps List<? extends CustomNotifications> available at runtime as the generic
 * superclass, despite erasure.
 */
public final class ItemListTypeToken extends a_2<List<? extends CustomNotifications>> {
}

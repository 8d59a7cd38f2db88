/*
 * Request body for NotificationsService.markNotificationsAsRead, listing the notification ids to
 * mark as a JSON array under notifications_ids. Equality and hashing delegate to the List, so two
 * bodies match when they hold equal ids in the same order.
 */
package app.remote2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class NotificationsMarkBody {
    @SerializedName("notifications_ids")
    private final List<String> notificationsIds;

    public NotificationsMarkBody(List<String> list) {
        // The list reference is stored as given, with no null check and no copy, so later changes
        // the caller makes to that list show up in this body.
        this.notificationsIds = list;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NotificationsMarkBody)) {
            return false;
        }
        NotificationsMarkBody some = (NotificationsMarkBody) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.notificationsIds, some.notificationsIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.notificationsIds.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("BodyNotificationsMark(notificationsIds=").append(this.notificationsIds).append(')').toString();
    }
}

/*
 * Paged reply to NotificationsService.fetchNotifications: a PaginationMeta under meta describing
 * the page, and a list of Notification objects under notifications. Both are read through getters.
 * Equality compares meta first and then the list, and hashCode combines them the same way.
 */
package app.remote2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import com.valritro.uanlapp.domain.models.shared.Notification;
import java.util.List;

public final class NotificationsResponse {
    @SerializedName("meta")
    private PaginationMeta meta;
    @SerializedName("notifications")
    private List<Notification> notifications;

    public final PaginationMeta getMeta() {
        return this.meta;
    }

    public final List<Notification> getNotifications() {
        return this.notifications;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NotificationsResponse)) {
            return false;
        }
        NotificationsResponse some = (NotificationsResponse) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.meta, some.meta)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.notifications, some.notifications)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is meta's hash times 31 plus the list's hash; for example, meta hash 3 and
        // list hash 10 give 3*31 + 10 = 103.
        return this.notifications.hashCode() + (this.meta.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Printed as MiddlewareNotificationsResponse(meta=..., notifications=...), using each
        // nested object's own toString.
        sb.append("MiddlewareNotificationsResponse(meta=").append(this.meta);
        sb.append(", notifications=");
        return sb.append(this.notifications).append(')').toString();
    }
}

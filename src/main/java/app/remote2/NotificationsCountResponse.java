/*
 * Reply to NotificationsService.fetchNotificationsCount holding one int under the JSON key count.
 * Because the field is a primitive it stays 0 when the key is absent, and equality and hashing
 * compare that int directly.
 */
package app.remote2;

import com.google.gson.annotations.SerializedName;


public final class NotificationsCountResponse {
    @SerializedName("count")
    private int count;

    public final int getCount() {
        return this.count;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NotificationsCountResponse)) {
            return false;
        }
        NotificationsCountResponse some = (NotificationsCountResponse) object;
        if (this.count != some.count) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so a count of 7 hashes to 7.
        return Integer.hashCode(this.count);
    }

    @Override
    public String toString() {
        return new StringBuilder("MiddlewareNotificationsCountResponse(count=").append(this.count).append(')').toString();
    }
}

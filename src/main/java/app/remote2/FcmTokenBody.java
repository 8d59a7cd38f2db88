/*
 * Request body carrying one push token under the JSON key fcm_token.
 * NotificationsService.deleteFcmToken and ZaldarixService.registerFcmToken both send it, and value
 * equality follows that single string.
 */
package app.remote2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;


public final class FcmTokenBody {
    @SerializedName("fcm_token")
    private final String fcmToken;

    public FcmTokenBody(String fcm_token) {
        // The Kotlin check throws at construction on a null token, so the final field is non-null
        // for the object's whole life and hashCode can call it directly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fcm_token, "fcm_token");
        this.fcmToken = fcm_token;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FcmTokenBody)) {
            return false;
        }
        FcmTokenBody other = (FcmTokenBody) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fcmToken, other.fcmToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.fcmToken.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("BodyFCMToken(fcm_token=").append(this.fcmToken).append(')').toString();
    }
}

/*
 * Gson model for a login reply, holding the session id read from the JSON key "session_id". Only
 * deserialization sets the field. Two replies are equal when their ids match, both-null included,
 * and toString gives, e.g., WelnoRelLoginPassengerResponse(session_id=abc) for the id abc.
 */
package app.welnorel.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class WelnoRelLoginPassengerResponse {

    @SerializedName("session_id")
    private String sessionId;

    public final String getSessionId() {
        return this.sessionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelnoRelLoginPassengerResponse)) {
            return false;
        }
        WelnoRelLoginPassengerResponse welnoRelLoginPassengerResponse = (WelnoRelLoginPassengerResponse) obj;
        return Intrinsics.areEqual(this.sessionId, welnoRelLoginPassengerResponse.sessionId);
    }

    public int hashCode() {
        return this.sessionId.hashCode();
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("WelnoRelLoginPassengerResponse(session_id=");
        sb2.append(this.sessionId);
        sb2.append(')');
        return sb2.toString();
    }
}

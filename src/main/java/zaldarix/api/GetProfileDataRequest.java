/*
 * Gson request body for a profile lookup, carrying token, phone number, credential and device id
 * under snake_case JSON keys. The object is immutable, and equals and hashCode compare all four
 * fields in declaration order.
 */
package zaldarix.api;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class GetProfileDataRequest {
    @SerializedName("token")
    private final String token;
    @SerializedName("phone_number")
    private final String phoneNumber;
    @SerializedName("credential")
    private final String credential;
    @SerializedName("device_id")
    private final String deviceId;

    public GetProfileDataRequest(String token, String phoneNumber, String credential, String deviceId) {
        // credential and deviceId must be non-null, while token and phoneNumber may be null;
        // hashCode relies on exactly this split.
        Intrinsics.checkNotNullParameter(credential, "credential");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.token = token;
        this.phoneNumber = phoneNumber;
        this.credential = credential;
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetProfileDataRequest)) return false;
        GetProfileDataRequest that = (GetProfileDataRequest) other;
        if (!Intrinsics.areEqual(this.token, that.token)) return false;
        if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) return false;
        if (!Intrinsics.areEqual(this.credential, that.credential)) return false;
        return Intrinsics.areEqual(this.deviceId, that.deviceId);
    }

    @Override
    public int hashCode() {
        // Example: with token and phoneNumber both null, result is 0 after two steps, then becomes
        // credential's hash, then 31 times that plus deviceId's hash.
        int result = this.token == null ? 0 : this.token.hashCode();
        result = 31 * result + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode());
        // No null guard is needed because the constructor rejects a null credential or deviceId.
        result = 31 * result + this.credential.hashCode();
        result = 31 * result + this.deviceId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ZaldarixGetProfileDataRequest(token=" + this.token + ", phoneNumber=" + this.phoneNumber + ", credential=" + this.credential + ", deviceId=" + this.deviceId + ')';
    }
}

/*
 * Gson request body asking for transport prices, carrying a session token, a transport type and a
 * credential. It has the same shape and null rules as the QR code request, but the transport type
 * goes under a different JSON key. Equality and hashing cover all three fields.
 */
package zaldarix.api;

import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class GetTransportPricesRequest {
    @SerializedName("token")
    private final String token;
    /**
     * Sent under the key type, unlike the transport_type key used by the QR code request.
     */
    @SerializedName("type")
    private final BrateTraType transportType;
    @SerializedName("credential")
    private final String credential;

    public GetTransportPricesRequest(String token, BrateTraType transportType, String credential) {
        // transportType is the only required field; token and credential may be null.
        Intrinsics.checkNotNullParameter(transportType, "transportType");
        this.token = token;
        this.transportType = transportType;
        this.credential = credential;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetTransportPricesRequest)) return false;
        GetTransportPricesRequest that = (GetTransportPricesRequest) other;
        if (!Intrinsics.areEqual(this.token, that.token)) return false;
        // Reference comparison is enough for enum constants.
        if (this.transportType != that.transportType) return false;
        return Intrinsics.areEqual(this.credential, that.credential);
    }

    @Override
    public int hashCode() {
        int result = this.token == null ? 0 : this.token.hashCode();
        result = 31 * result + this.transportType.hashCode();
        // A null credential contributes 0, so two requests differing only in a null versus missing
        // credential hash alike.
        result = 31 * result + (this.credential == null ? 0 : this.credential.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ZaldarixGetTransportPricesRequest(token=" + this.token + ", transportType=" + this.transportType + ", credential=" + this.credential + ')';
    }
}

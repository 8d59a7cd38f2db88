/*
 * Gson request body carrying a session token, a transport type and a credential under the JSON
 * keys named in the annotations. Instances are immutable, and equality and hashing cover all three
 * fields. token and credential may be null, but transportType is required.
 */
package zaldarix.api;

import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class GenerateTransportAccessQrCodeRequest {
    @SerializedName("token")
    private final String token;
    /**
     * Written under transport_type; the enum's text on the wire depends on which Gson adapters are
     * registered for BrateTraType.
     */
    @SerializedName("transport_type")
    private final BrateTraType transportType;
    @SerializedName("credential")
    private final String credential;

    public GenerateTransportAccessQrCodeRequest(String token, BrateTraType transportType, String credential) {
        // Only transportType is null-checked, which is why hashCode can call its hashCode without
        // a guard.
        Intrinsics.checkNotNullParameter(transportType, "transportType");
        this.token = token;
        this.transportType = transportType;
        this.credential = credential;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GenerateTransportAccessQrCodeRequest)) return false;
        GenerateTransportAccessQrCodeRequest that = (GenerateTransportAccessQrCodeRequest) other;
        if (!Intrinsics.areEqual(this.token, that.token)) return false;
        // Enum constants are singletons, so comparing references is enough.
        if (this.transportType != that.transportType) return false;
        return Intrinsics.areEqual(this.credential, that.credential);
    }

    @Override
    public int hashCode() {
        int result = this.token == null ? 0 : this.token.hashCode();
        // Example: a null token gives 0, so after this step result is just the type's hash code.
        result = 31 * result + this.transportType.hashCode();
        result = 31 * result + (this.credential == null ? 0 : this.credential.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The printed name differs from the class name, so logs show it under that other label.
        return "ZaldarixGenerateTransportAccessQRCodeRequest(token=" + this.token + ", transportType=" + this.transportType + ", credential=" + this.credential + ')';
    }
}

/*
 * Holds an access QR payload mapped from JSON keys through Gson: the encrypted_access text and the
 * exp value, both kept as strings. Equality and hashing use both fields.
 */
package app.zaldarix.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;



public final class TransportAccessQRCode {
    @SerializedName("encrypted_access")
    private String base64Representation;
    /**
     * Kept as the received text; nothing here parses it into a number.
     */
    @SerializedName("exp")
    private String expirationTimeInSeconds;

    public final String getBase64Representation() {
        return base64Representation;
    }

    public final String getExpirationTimeInSeconds() {
        return expirationTimeInSeconds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransportAccessQRCode)) {
            return false;
        }
        TransportAccessQRCode other = (TransportAccessQRCode) o;
        // Intrinsics.areEqual treats two nulls as equal, so two payloads with both fields null
        // count as equal.
        if (!Intrinsics.areEqual(base64Representation, other.base64Representation)) {
            return false;
        }
        if (!Intrinsics.areEqual(expirationTimeInSeconds, other.expirationTimeInSeconds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is base64Representation's hash times 31 plus expirationTimeInSeconds's hash.
        // For fields "a" and "b" this gives 97*31+98 = 3105.
        int result = base64Representation.hashCode() * 31;
        return expirationTimeInSeconds.hashCode() + result;
    }

    @Override
    public String toString() {
        // The label reads BrateTraAccessQRCode, not the class name.
        return new StringBuilder("BrateTraAccessQRCode(base64Representation=")
                .append(base64Representation).append(", expirationTimeInSeconds=").append(expirationTimeInSeconds).append(')').toString();
    }
}

package app.zaldarix.model;

import formatting.AppendUtils;

import serialization.FieldName;

import support.Intrinsics;

import text.StringBuilderFactory;

/**
 * The serialized key "encrypted_access" binds to base64Representation, and "exp" binds to
 * expirationTimeInSeconds.
 */
public final class TransportAccessQRCode {
    @FieldName("encrypted_access")
    private String base64Representation;
    @FieldName("exp")
    private String expirationTimeInSeconds;

    public final String getBase64Representation() {
        return base64Representation;
    }

    /**
     * The value is returned as the raw string with no parsing, so any numeric conversion is left
     * to the caller.
     */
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
        // Both fields are read without a null check. The result is hash(base64) * 31 + hash(exp).
        int result = base64Representation.hashCode() * 31;
        return expirationTimeInSeconds.hashCode() + result;
    }

    @Override
    public String toString() {
        return AppendUtils.appendAndBuild(StringBuilderFactory.create("BrateTraAccessQRCode(base64Representation=")
                .append(base64Representation).append(", expirationTimeInSeconds="), expirationTimeInSeconds, ')');
    }
}

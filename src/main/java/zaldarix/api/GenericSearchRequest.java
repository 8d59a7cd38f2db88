/*
 * Gson request body holding only an optional token, sent under the key token, with value-based
 * equality.
 */
package zaldarix.api;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class GenericSearchRequest {
    @SerializedName("token")
    private final String token;

    public GenericSearchRequest(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GenericSearchRequest)) return false;
        GenericSearchRequest that = (GenericSearchRequest) other;
        return Intrinsics.areEqual(this.token, that.token);
    }

    @Override
    public int hashCode() {
        // A null token hashes to 0, consistent with equals treating two null tokens as equal.
        return this.token == null ? 0 : this.token.hashCode();
    }

    @Override
    public String toString() {
        return "ZaldarixGenericSearchRequest(token=" + this.token + ')';
    }
}

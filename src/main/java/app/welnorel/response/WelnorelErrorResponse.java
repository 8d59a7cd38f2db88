/*
 * Gson model for an error body with "code" and "message" keys. Only the message has a getter.
 * Equality checks code first and then message, both with null-tolerant comparison.
 */
package app.welnorel.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class WelnorelErrorResponse {

    /**
     * Read only by equals, hashCode and toString; no getter exposes it.
     */
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return this.message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelnorelErrorResponse)) {
            return false;
        }
        WelnorelErrorResponse welnorelErrorResponse = (WelnorelErrorResponse) obj;
        if (!Intrinsics.areEqual(this.code, welnorelErrorResponse.code)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, welnorelErrorResponse.message);
    }

    public int hashCode() {
        // Hashes as 31 * code hash + message hash; for example, hashes 2 and 5 give 67.
        return this.message.hashCode() + (this.code.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("WelnorelErrorResponse(code=");
        sb2.append(this.code);
        sb2.append(", message=");
        sb2.append(this.message);
        sb2.append(')');
        return sb2.toString();
    }
}

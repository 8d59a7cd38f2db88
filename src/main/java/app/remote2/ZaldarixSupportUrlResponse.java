/*
 * Reply to ZaldarixService.fetchSupportUrl holding one string under the JSON key
 * zaldarix_support_url, read through getZaldarixSupportUrl. The equals, hashCode and toString
 * methods all work from that field.
 */
package app.remote2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;


public final class ZaldarixSupportUrlResponse {
    @SerializedName("zaldarix_support_url")
    private String zaldarixSupportUrl;

    public final String getZaldarixSupportUrl() {
        return this.zaldarixSupportUrl;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ZaldarixSupportUrlResponse)) {
            return false;
        }
        ZaldarixSupportUrlResponse some = (ZaldarixSupportUrlResponse) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.zaldarixSupportUrl, some.zaldarixSupportUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A missing URL hashes to 0, matching equals, which treats two null values as equal;
        // otherwise the string's own hash is used.
        return this.zaldarixSupportUrl == null ? 0 : this.zaldarixSupportUrl.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("MiddlewareGetZaldarixSupportUrlResponse(zaldarixSupportUrl=").append(this.zaldarixSupportUrl).append(')').toString();
    }
}

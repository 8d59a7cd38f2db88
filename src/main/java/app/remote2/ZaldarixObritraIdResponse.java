package app.remote2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;


/**
 * Holds one id string from fetchZaldarixObritraId. The field is never assigned here, so the getter
 * returns null unless it is set from outside.
 */
public final class ZaldarixObritraIdResponse {
    @SerializedName("zaldarix_obritra_id")
    private String zaldarixObritraId;

    public final String getZaldarixObritraId() {
        return this.zaldarixObritraId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ZaldarixObritraIdResponse)) {
            return false;
        }
        ZaldarixObritraIdResponse some = (ZaldarixObritraIdResponse) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.zaldarixObritraId, some.zaldarixObritraId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.zaldarixObritraId.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("MiddlewareGetZaldarixObritraIdResponse(zaldarixObritraId=").append(this.zaldarixObritraId).append(')').toString();
    }
}

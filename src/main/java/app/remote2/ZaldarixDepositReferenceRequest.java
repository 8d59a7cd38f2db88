/*
 * Immutable request body for ZaldarixService.requestCashRecharge, pairing a token with an amount
 * under the JSON keys token and amount. The amount is checked for null at construction but the
 * token may be null, and equals, hashCode and toString handle the two accordingly.
 */
package app.remote2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;


public final class ZaldarixDepositReferenceRequest {
    @SerializedName("token")
    private final String token;
    @SerializedName("amount")
    private final String amount;

    public ZaldarixDepositReferenceRequest(String str, String amount) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(amount, "amount");
        this.token = str;
        this.amount = amount;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ZaldarixDepositReferenceRequest)) {
            return false;
        }
        ZaldarixDepositReferenceRequest other = (ZaldarixDepositReferenceRequest) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.token, other.token)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null token counts as 0, so a body with no token hashes to the amount's hash alone.
        // With token hash 2 and amount hash 5 the result is 2*31 + 5 = 67.
        return this.amount.hashCode() + ((this.token == null ? 0 : this.token.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return new StringBuilder("MiddlewareGenerateZaldarixDepositReferenceRequest(token=").append(this.token).append(", amount=").append(this.amount).append(')').toString();
    }
}

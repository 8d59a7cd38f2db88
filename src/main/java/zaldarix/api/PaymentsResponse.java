/*
 * Gson response model for a payments list; message is filled by Gson but only payments has a
 * getter.
 */
package zaldarix.api;

import app.zaldarix.model.ActiveDepositReference;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class PaymentsResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("payments")
    private List<ActiveDepositReference> payments;

    public final List<ActiveDepositReference> getPayments() {
        // Null when the JSON has no payments key.
        return payments;
    }
}

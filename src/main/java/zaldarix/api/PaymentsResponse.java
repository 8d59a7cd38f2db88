package zaldarix.api;

import app.zaldarix.model.ActiveDepositReference;

import java.util.List;

import serialization.FieldName;

/**
 * Response body holding a server message and the list of active deposit references.
 */
public final class PaymentsResponse {
    @FieldName("message")
    private String message;
    @FieldName("payments")
    private List<ActiveDepositReference> payments;

    public final List<ActiveDepositReference> getPayments() {
        return payments;
    }
}

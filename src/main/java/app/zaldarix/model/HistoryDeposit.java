/*
 * Holds one deposit history entry mapped from JSON keys through Gson: transaction id, amount,
 * payment method, date and status. Getters exist for every field except the payment method.
 * Equality and hashing cover all five fields in the same order.
 */
package app.zaldarix.model;

import com.valritro.uanlapp.domain.models.zaldarix.ZaldarixTransactionStatus;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;


public final class HistoryDeposit {
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("amount")
    private String amount;
    /**
     * Has no getter; it is used only in equals, hashCode and toString.
     */
    @SerializedName("payment_method")
    private String paymentMethod;
    @SerializedName("transaction_date")
    private LocalDateTime transactionDate;
    @SerializedName("transaction_status")
    private ZaldarixTransactionStatus transactionStatus;

    public final String getAmount() {
        return amount;
    }

    public final LocalDateTime getTransactionDate() {
        return transactionDate;
    }

    public final String getTransactionId() {
        return transactionId;
    }

    public final ZaldarixTransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoryDeposit)) {
            return false;
        }
        HistoryDeposit other = (HistoryDeposit) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
        // LocalDateTime dates match when they hold the same date-time value.
        if (!Intrinsics.areEqual(transactionId, other.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(amount, other.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(paymentMethod, other.paymentMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(transactionDate, other.transactionDate)) {
            return false;
        }
        // The status is compared with ==, so two entries match only when they hold the same status
        // instance.
        return transactionStatus == other.transactionStatus;
    }

    @Override
    public int hashCode() {
        // With field hashes a to e in declaration order, the result is
        // (((a*31+b)*31+c)*31+d)*31+e. Objects.hashCode maps a null amount or paymentMethod to 0.
        int result = transactionId.hashCode() * 31;
        result = (result + Objects.hashCode(amount)) * 31;
        result = (result + Objects.hashCode(paymentMethod)) * 31;
        result = (transactionDate.hashCode() + result) * 31;
        return transactionStatus.hashCode() + result;
    }

    @Override
    public String toString() {
        // The label reads ZaldarixHistoryDeposit rather than the class name, and paymentMethod
        // prints as method.
        return new StringBuilder("ZaldarixHistoryDeposit(transactionId=").append(transactionId)
                .append(", amount=").append(amount).append(", method=").append(paymentMethod)
                .append(", transactionDate=").append(transactionDate).append(", transactionStatus=")
                .append(transactionStatus).append(')').toString();
    }
}

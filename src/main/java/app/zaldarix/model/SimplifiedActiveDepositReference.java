/*
 * Holds the reduced form of a deposit reference: five fields mapped from JSON keys through Gson,
 * with getters for amount, reference code and date. Equality compares all five fields with
 * Intrinsics.areEqual, and hashing combines them in the same order.
 */
package app.zaldarix.model;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;



public final class SimplifiedActiveDepositReference {
    @SerializedName("amount")
    private String amount;
    @SerializedName("reference_code")
    private String referenceCode;
    /**
     * transactionStatus and transactionId have no getters here; they are used only in equals,
     * hashCode and toString.
     */
    @SerializedName("transaction_status")
    private String transactionStatus;
    @SerializedName("transaction_date")
    private LocalDateTime transactionDate;
    @SerializedName("transaction_id")
    private String transactionId;

    public final String getAmount() {
        return amount;
    }

    public final String getReferenceCode() {
        return referenceCode;
    }

    public final LocalDateTime getTransactionDate() {
        return transactionDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SimplifiedActiveDepositReference)) {
            return false;
        }
        SimplifiedActiveDepositReference other = (SimplifiedActiveDepositReference) o;
        // Two null amounts count as equal. Otherwise String equals decides, so the comparison is
        // case-sensitive and the same text in a different number format counts as different.
        if (!Intrinsics.areEqual(amount, other.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(referenceCode, other.referenceCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(transactionStatus, other.transactionStatus)) {
            return false;
        }
        // LocalDateTime equality requires the same date and time down to the nanosecond.
        if (!Intrinsics.areEqual(transactionDate, other.transactionDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(transactionId, other.transactionId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With field hashes a to e in declaration order, the result is
        // (((a*31+b)*31+c)*31+d)*31+e. Objects.hashCode maps a null referenceCode or
        // transactionStatus to 0.
        int result = amount.hashCode() * 31;
        result = (result + Objects.hashCode(referenceCode)) * 31;
        result = (result + Objects.hashCode(transactionStatus)) * 31;
        result = (transactionDate.hashCode() + result) * 31;
        return transactionId.hashCode() + result;
    }

    @Override
    public String toString() {
        // The label reads "SimplifiedZaldarixActiveDepositReference", not the class name; search
        // logs for that text.
        return new StringBuilder("SimplifiedZaldarixActiveDepositReference(amount=")
                .append(amount).append(", referenceCode=").append(referenceCode).append(", transactionStatus=")
                .append(transactionStatus).append(", transactionDate=").append(transactionDate)
                .append(", transactionId=").append(transactionId).append(')').toString();
    }
}

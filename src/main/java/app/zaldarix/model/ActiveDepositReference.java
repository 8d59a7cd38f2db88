/*
 * Holds one deposit reference record, with each field mapped to a JSON key by Gson's
 * SerializedName. Only amount, reference code and transaction date have getters; the other fields
 * are used only in equals, hashCode and toString. Equality and hashing cover all eleven fields in
 * declaration order, so two records match only when every field matches.
 */
package app.zaldarix.model;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;




public final class ActiveDepositReference {
    /**
     * The JSON key id maps to recordId, and toString prints it back under the name id.
     */
    @SerializedName("id")
    private int recordId;
    @SerializedName("user_id")
    private String userId;
    /**
     * Kept as a String, so equality compares text and 10.0 and 10.00 count as different amounts.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("method_id")
    private int methodId;
    @SerializedName("provider_type_id")
    private int providerTypeId;
    @SerializedName("reference_code")
    private String referenceCode;
    @SerializedName("transaction_status")
    private String transactionStatus;
    @SerializedName("transaction_date")
    private LocalDateTime transactionDate;
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("folio")
    private String folio;
    @SerializedName("id_reverse")
    private String idReverse;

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
        // The same-instance check returns early; the instanceof test also returns false for null.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActiveDepositReference)) {
            return false;
        }
        ActiveDepositReference other = (ActiveDepositReference) o;
        // Primitive ints are compared with !=. Reference fields use Intrinsics.areEqual, which
        // treats two nulls as equal and otherwise calls equals.
        if (recordId != other.recordId) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(amount, other.amount)) {
            return false;
        }
        if (methodId != other.methodId) {
            return false;
        }
        if (providerTypeId != other.providerTypeId) {
            return false;
        }
        if (!Intrinsics.areEqual(referenceCode, other.referenceCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(transactionStatus, other.transactionStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(transactionDate, other.transactionDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(transactionId, other.transactionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(folio, other.folio)) {
            return false;
        }
        if (!Intrinsics.areEqual(idReverse, other.idReverse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds a field's hash to the running total and multiplies by 31, and the last
        // field is added without a multiply. With recordId 1 and every other field null or zero,
        // the result is 31 to the tenth power, which wraps around in int arithmetic.
        int result = Integer.hashCode(recordId) * 31;
        result = (result + Objects.hashCode(userId)) * 31;
        result = (result + Objects.hashCode(amount)) * 31;
        result = (result + Integer.hashCode(methodId)) * 31;
        result = (result + Integer.hashCode(providerTypeId)) * 31;
        result = (result + Objects.hashCode(referenceCode)) * 31;
        result = (result + Objects.hashCode(transactionStatus)) * 31;
        // transactionDate and idReverse go through Objects.hashCode, so hashing accepts them as
        // null, as equals does.
        result = (Objects.hashCode(transactionDate) + result) * 31;
        result = (result + Objects.hashCode(transactionId)) * 31;
        result = (result + Objects.hashCode(folio)) * 31;
        return Objects.hashCode(idReverse) + result;
    }

    /**
     * Lists every field in declaration order, and null fields print as null.
     */
    @Override
    public String toString() {
        // The output label is "ZaldarixActiveDepositReference", not the class name.
        return new StringBuilder("ZaldarixActiveDepositReference(id=").append(recordId)
                .append(", userId=").append(userId).append(", amount=").append(amount).append(", methodId=")
                .append(methodId).append(", providerTypeId=").append(providerTypeId).append(", referenceCode=")
                .append(referenceCode).append(", transactionStatus=").append(transactionStatus)
                .append(", transactionDate=").append(transactionDate).append(", transactionId=").append(transactionId)
                .append(", folio=").append(folio).append(", idReverse=").append(idReverse).append(')').toString();
    }
}

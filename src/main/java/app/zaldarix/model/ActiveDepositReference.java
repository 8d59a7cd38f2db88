package app.zaldarix.model;

import formatting.AppendUtils;

import j$.time.LocalDateTime;

import numbers.IntHashHelper;

import hashing.HashHelper;

import serialization.FieldName;

import support.Intrinsics;

import text.StringBuilderFactory;

/**
 * Full deposit reference record. Every field takes part in equals, hashCode and toString, even
 * though only three have getters.
 */
public final class ActiveDepositReference {
    /**
     * The serialized key "id" binds to recordId, and toString prints it back as "id=".
     */
    @FieldName("id")
    private int recordId;
    @FieldName("user_id")
    private String userId;
    @FieldName("amount")
    private String amount;
    @FieldName("method_id")
    private int methodId;
    @FieldName("provider_type_id")
    private int providerTypeId;
    @FieldName("reference_code")
    private String referenceCode;
    @FieldName("transaction_status")
    private String transactionStatus;
    @FieldName("transaction_date")
    private LocalDateTime transactionDate;
    @FieldName("transaction_id")
    private String transactionId;
    @FieldName("folio")
    private String folio;
    @FieldName("id_reverse")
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
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActiveDepositReference)) {
            return false;
        }
        ActiveDepositReference other = (ActiveDepositReference) o;
        // The three int fields are compared directly, and the reference fields go through
        // areEqual.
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
        // Integer.hashCode returns the value itself, so recordId 5 starts the hash at 155.
        int result = Integer.hashCode(recordId) * 31;
        result = HashHelper.combine(userId, result, 31);
        result = HashHelper.combine(amount, result, 31);
        result = IntHashHelper.combine(methodId, result, 31);
        result = IntHashHelper.combine(providerTypeId, result, 31);
        result = HashHelper.combine(referenceCode, result, 31);
        result = HashHelper.combine(transactionStatus, result, 31);
        // transactionDate and idReverse are read without a null check. Both must be present for
        // hashing to succeed, while equals accepts them as null.
        result = (transactionDate.hashCode() + result) * 31;
        result = HashHelper.combine(transactionId, result, 31);
        result = HashHelper.combine(folio, result, 31);
        return idReverse.hashCode() + result;
    }

    @Override
    public String toString() {
        // The output label is "ZaldarixActiveDepositReference", not the class name.
        return AppendUtils.appendAndBuild(StringBuilderFactory.create("ZaldarixActiveDepositReference(id=").append(recordId)
                .append(", userId=").append(userId).append(", amount=").append(amount).append(", methodId=")
                .append(methodId).append(", providerTypeId=").append(providerTypeId).append(", referenceCode=")
                .append(referenceCode).append(", transactionStatus=").append(transactionStatus)
                .append(", transactionDate=").append(transactionDate).append(", transactionId=").append(transactionId)
                .append(", folio=").append(folio).append(", idReverse="), idReverse, ')');
    }
}

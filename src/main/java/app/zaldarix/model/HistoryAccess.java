package app.zaldarix.model;

import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType;

import j$.time.LocalDateTime;

import hashing.HashHelper;

import serialization.FieldName;

import support.Intrinsics;

import text.StringBuilderFactory;

public final class HistoryAccess {
    @FieldName("access_date")
    private LocalDateTime accessDate;
    @FieldName("amount")
    private String amount;
    @FieldName("transaction_id")
    private String transactionId;
    @FieldName("type")
    private BrateTraType type;

    public final LocalDateTime getAccessDate() {
        return accessDate;
    }

    public final String getAmount() {
        return amount;
    }

    public final String getTransactionId() {
        return transactionId;
    }

    public final BrateTraType getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoryAccess)) {
            return false;
        }
        HistoryAccess other = (HistoryAccess) o;
        if (!Intrinsics.areEqual(accessDate, other.accessDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(amount, other.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(transactionId, other.transactionId)) {
            return false;
        }
        // The type is an enum, so comparing by identity is the same as comparing by value.
        return type == other.type;
    }

    @Override
    public int hashCode() {
        // accessDate and type are read without a null check, so both must be set before hashing.
        int result = accessDate.hashCode() * 31;
        result = HashHelper.combine(amount, result, 31);
        result = HashHelper.combine(transactionId, result, 31);
        return type.hashCode() + result;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("HistoryAccess(accessDate=").append(accessDate).append(", amount=")
                .append(amount).append(", transactionId=").append(transactionId).append(", type=").append(type)
                .append(')').toString();
    }
}

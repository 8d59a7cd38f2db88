/*
 * Holds one access history entry mapped from JSON keys through Gson, and exposes its access date,
 * amount, transaction id and BrateTraType through getters. Equality and hashing use all four
 * fields.
 */
package app.zaldarix.model;

import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;


public final class HistoryAccess {
    @SerializedName("access_date")
    private LocalDateTime accessDate;
    @SerializedName("amount")
    private String amount;
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("type")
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
        // The type is compared with ==, which is how enum constants are compared, since each
        // constant has a single instance.
        return type == other.type;
    }

    @Override
    public int hashCode() {
        // Gives accessDate*31^3 + amount*31^2 + transactionId*31 + type, where each name stands
        // for that field's hash. Objects.hashCode maps a null amount or transactionId to 0.
        int result = accessDate.hashCode() * 31;
        result = (result + Objects.hashCode(amount)) * 31;
        result = (result + Objects.hashCode(transactionId)) * 31;
        return type.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints the four fields in declaration order under the class name.
        return new StringBuilder("HistoryAccess(accessDate=").append(accessDate).append(", amount=")
                .append(amount).append(", transactionId=").append(transactionId).append(", type=").append(type)
                .append(')').toString();
    }
}

package app.zaldarix.model;

import formatting.AppendUtils;

import hashing.HashHelper;

import serialization.FieldName;

import support.Intrinsics;

import text.StringBuilderFactory;

/**
 * User profile response. The serialized key "matricula" binds to enrollment, and only balance has
 * a getter.
 */
public final class UserProfile {
    @FieldName("balance")
    private String balance;
    @FieldName("phone_number")
    private String phoneNumber;
    @FieldName("matricula")
    private String enrollment;
    @FieldName("names")
    private String names;
    @FieldName("last_names")
    private String lastNames;

    public final String getBalance() {
        return balance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserProfile)) {
            return false;
        }
        UserProfile other = (UserProfile) o;
        if (!Intrinsics.areEqual(balance, other.balance)) {
            return false;
        }
        if (!Intrinsics.areEqual(phoneNumber, other.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(enrollment, other.enrollment)) {
            return false;
        }
        if (!Intrinsics.areEqual(names, other.names)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastNames, other.lastNames)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // balance and lastNames are read without a null check, so both must be set before hashing.
        int result = balance.hashCode() * 31;
        result = HashHelper.combine(phoneNumber, result, 31);
        result = HashHelper.combine(enrollment, result, 31);
        result = HashHelper.combine(names, result, 31);
        return lastNames.hashCode() + result;
    }

    @Override
    public String toString() {
        // Prints every field, including phoneNumber, names and lastNames.
        return AppendUtils.appendAndBuild(StringBuilderFactory.create("ZaldarixUserProfile(balance=").append(balance)
                .append(", phoneNumber=").append(phoneNumber).append(", enrollment=").append(enrollment)
                .append(", names=").append(names).append(", lastNames="), lastNames, ')');
    }
}

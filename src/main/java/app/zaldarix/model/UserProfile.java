/*
 * Holds the user's profile mapped from JSON through Gson: balance, phone number, enrollment, names
 * and last names, all as strings. formattedBalance turns the balance text into a display number.
 * Equality and hashing cover all five fields.
 */
package app.zaldarix.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;



public final class UserProfile {
    @SerializedName("balance")
    private String balance;
    @SerializedName("phone_number")
    private String phoneNumber;
    /**
     * The JSON key matricula maps to enrollment, and toString prints it as enrollment.
     */
    @SerializedName("matricula")
    private String enrollment;
    @SerializedName("names")
    private String names;
    @SerializedName("last_names")
    private String lastNames;

    public final String getBalance() {
        return balance;
    }

    /**
     * The balance with two decimals and thousands separators ("1234.5" becomes "1,234.50"), for
     * the transport home, which shows the currency signs around it. A balance that is not a number
     * is shown as it came.
     */
    public final String formattedBalance() {
        // A null balance throws at trim, and that exception is caught so the method returns null.
        try {
            // BigDecimal keeps the exact decimal value, and %,.2f rounds half up to two places
            // with US grouping: " 1234.567 " is trimmed and becomes "1,234.57", and "-5" becomes
            // "-5.00".
            return String.format(java.util.Locale.US, "%,.2f", new java.math.BigDecimal(balance.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            // Text such as "abc", or an empty string, fails BigDecimal parsing and comes back
            // unchanged, untrimmed.
            return balance;
        }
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
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls String equals, so
        // comparisons are exact and case-sensitive.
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
        // Null fields hash as zero, consistent with equals.
        int result = Objects.hashCode(balance) * 31;
        result = (result + Objects.hashCode(phoneNumber)) * 31;
        result = (result + Objects.hashCode(enrollment)) * 31;
        result = (result + Objects.hashCode(names)) * 31;
        return Objects.hashCode(lastNames) + result;
    }

    @Override
    public String toString() {
        // The label reads ZaldarixUserProfile, and every field, including the phone number, is
        // printed in declaration order.
        return new StringBuilder("ZaldarixUserProfile(balance=").append(balance)
                .append(", phoneNumber=").append(phoneNumber).append(", enrollment=").append(enrollment)
                .append(", names=").append(names).append(", lastNames=").append(lastNames).append(')').toString();
    }
}

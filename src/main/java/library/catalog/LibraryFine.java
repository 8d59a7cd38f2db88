/*
 * Represents one fine or debt entry with five String fields (library, date, amount, movement,
 * title), all with getters, as Gson maps them from the JSON keys. It is Serializable, so entries
 * can be written with Java serialization. Equality and hashing cover all five fields.
 */
package library.catalog;


import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class LibraryFine implements Serializable {
    @SerializedName("biblioteca")
    private String library;
    @SerializedName("fecha")
    private String date;
    /**
     * Kept as text, so "10.0" and "10.00" compare unequal, and any arithmetic needs parsing first.
     */
    @SerializedName("monto")
    private String amount;
    @SerializedName("movimiento")
    private String movement;
    @SerializedName("titulo")
    private String title;

    public final String getLibrary() {
        return this.library;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getMovement() {
        return this.movement;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryFine)) {
            return false;
        }
        LibraryFine o = (LibraryFine) other;
        // All five comparisons use null-safe Intrinsics.areEqual, so missing keys on both sides
        // still count as equal.
        if (!Intrinsics.areEqual(this.library, o.library)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, o.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, o.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.movement, o.movement)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, o.title);
    }

    @Override
    public int hashCode() {
        // Folds the five string hashes by 31 in declaration order; a null field throws
        // NullPointerException here.
        int result = this.library.hashCode();
        result = 31 * result + this.date.hashCode();
        result = 31 * result + this.amount.hashCode();
        result = 31 * result + this.movement.hashCode();
        return result * 31 + this.title.hashCode();
    }

    @Override
    public String toString() {
        // Prints under the MultasAdeudo prefix with the JSON key names.
        return "MultasAdeudo(biblioteca=" + this.library + ", fecha=" + this.date + ", monto=" + this.amount + ", movimiento=" + this.movement + ", titulo=" + this.title + ')';
    }
}

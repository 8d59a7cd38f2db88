/*
 * Describes one loan with six String fields (library, barcode, status, loan date, due date,
 * title), all with getters, as Gson maps them from JSON. It is Serializable, and equals, hashCode
 * and toString cover all six fields. Dates stay raw strings, so any date logic needs parsing
 * first.
 */
package library.catalog;


import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class Loan implements Serializable {
    @SerializedName("Biblioteca")
    private String library;
    @SerializedName("codigoBarras")
    private String barcode;
    @SerializedName("estado")
    private String status;
    @SerializedName("fechaPrestamo")
    private String loanDate;
    /**
     * The key is all lowercase, unlike fechaPrestamo; a payload using another case leaves the due
     * date null.
     */
    @SerializedName("fechavencimiento")
    private String dueDate;
    @SerializedName("titulo")
    private String title;

    public final String getLibrary() {
        return this.library;
    }

    public final String getBarcode() {
        return this.barcode;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getLoanDate() {
        return this.loanDate;
    }

    public final String getDueDate() {
        return this.dueDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Loan)) {
            return false;
        }
        Loan o = (Loan) other;
        // Each field is compared with null-safe Intrinsics.areEqual, so a null field matches only
        // another null.
        if (!Intrinsics.areEqual(this.library, o.library)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barcode, o.barcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, o.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanDate, o.loanDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueDate, o.dueDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, o.title);
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Folds the six string hashes by 31 in declaration order; a null field throws
        // NullPointerException here.
        int result = this.library.hashCode();
        result = 31 * result + this.barcode.hashCode();
        result = 31 * result + this.status.hashCode();
        result = 31 * result + this.loanDate.hashCode();
        result = 31 * result + this.dueDate.hashCode();
        return result * 31 + this.title.hashCode();
    }

    @Override
    public String toString() {
        // Prints under the Prestamo prefix with the JSON key names.
        return "Prestamo(Biblioteca=" + this.library + ", codigoBarras=" + this.barcode + ", estado=" + this.status + ", fechaPrestamo=" + this.loanDate + ", fechavencimiento=" + this.dueDate + ", titulo=" + this.title + ')';
    }
}

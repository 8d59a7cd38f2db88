/*
 * Account response for a library user, read by Gson: the student, a registration value, lists of
 * fines and loans, and a token. Getters cover every field except the token, which only toString,
 * equals and hashCode read. equals and hashCode span all five fields in the same order.
 */
package codice;

import com.google.gson.annotations.SerializedName;
import java.util.List;

import library.catalog.LibraryFine;
import library.catalog.Loan;

import kotlin.jvm.internal.Intrinsics;

public final class MyAccountResponse {
   @SerializedName("alumno")
   private String student;
   @SerializedName("matricula")
   private String registration;
   @SerializedName("multasAdeudos")
   private List<LibraryFine> fines;
   @SerializedName("prestamos")
   private List<Loan> loans;
   /**
    * Typed Object, so Gson fills it with whatever plain value the JSON holds, such as a string,
    * number, map or list.
    */
   @SerializedName("token")
   private Object token;

   public final String getStudent() {
      return this.student;
   }

   public final String getRegistration() {
      return this.registration;
   }

   public final List<LibraryFine> getFines() {
      return this.fines;
   }

   public final List<Loan> getLoans() {
      return this.loans;
   }

   @Override
public String toString() {
      return "CodiceMyAccountResponse(alumno=" + this.student + ", matricula=" + this.registration + ", multasAdeudos=" + this.fines + ", prestamos=" + this.loans + ", token=" + this.token + ')';
   }

   @Override
public int hashCode() {
      // Calls each field's hashCode directly, so every field must be non-null here. The lists hash
      // their elements in order.
      int result = this.student.hashCode();
      result = result * 31 + this.registration.hashCode();
      result = result * 31 + this.fines.hashCode();
      result = result * 31 + this.loans.hashCode();
      return result * 31 + this.token.hashCode();
   }

   @Override
public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MyAccountResponse)) {
         return false;
      } else {
         MyAccountResponse that = (MyAccountResponse)other;
         if (!Intrinsics.areEqual(this.student, that.student)) {
            return false;
         } else if (!Intrinsics.areEqual(this.registration, that.registration)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fines, that.fines)) {
            return false;
         } else if (!Intrinsics.areEqual(this.loans, that.loans)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.token, that.token);
         }
      }
   }
}

/*
 * Holds one credential response deserialized from JSON: the surname parts, name, period
 * description, a photo string, and an error flag with its message. The data fields and the error
 * fields live in the same object, so one instance carries either outcome and isError tells which
 * one applies. Value equality and hashing cover all seven fields in declaration order, with the
 * boolean folded in last.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CredentialResponse {
   @SerializedName(value = "ApMaterno")
   private String maternalSurname;
   @SerializedName(value = "ApPaterno")
   private String paternalSurname;
   @SerializedName(value = "DescPeriodo")
   private String periodDescription;
   /**
    * The photo is kept as the raw JSON string; nothing in this class decodes it.
    */
   @SerializedName(value = "Foto")
   private String photo;
   @SerializedName(value = "Nombre")
   private String name;
   @SerializedName(value = "vcError")
   private String errorMessage;
   /**
    * A missing vlError key leaves this at the Java default of false, so an absent flag reads as no
    * error.
    */
   @SerializedName(value = "vlError")
   private boolean error;

   public final String getMaternalSurname() {
      return this.maternalSurname;
   }

   public final String getPaternalSurname() {
      return this.paternalSurname;
   }

   public final String getPeriodDescription() {
      return this.periodDescription;
   }

   public final String getPhoto() {
      return this.photo;
   }

   public final String getName() {
      return this.name;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CredentialResponse)) {
         return false;
      } else {
         CredentialResponse other = (CredentialResponse)o;
         // Each string field is compared null-safely in turn, and the boolean is checked last with
         // ==.
         if (!Intrinsics.areEqual(this.maternalSurname, other.maternalSurname)) {
            return false;
         } else if (!Intrinsics.areEqual(this.paternalSurname, other.paternalSurname)) {
            return false;
         } else if (!Intrinsics.areEqual(this.periodDescription, other.periodDescription)) {
            return false;
         } else if (!Intrinsics.areEqual(this.photo, other.photo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
         } else {
            return this.error == other.error;
         }
      }
   }

   public final String getErrorMessage() {
      return this.errorMessage;
   }

   public final boolean isError() {
      return this.error;
   }

   public int hashCode() {
      // Every string field is dereferenced, so a null in any of the six strings throws
      // NullPointerException.
      int result = this.maternalSurname.hashCode();
      result = ((((result * 31 + this.paternalSurname.hashCode()) * 31 + this.periodDescription.hashCode()) * 31 + this.photo.hashCode()) * 31
            + this.name.hashCode()) * 31
         + this.errorMessage.hashCode();
      // The flag adds 1 when true and 0 when false, after the string hash has been multiplied by
      // 31. For example, a string hash of 10 gives 311 with the error set and 310 without it.
      byte errorHash = 0;
      if (this.error) {
         errorHash = 1;
      }

      return errorHash + result * 31;
   }

   public String toString() {
      return "DatCredencialResponse(ApMaterno="
         + this.maternalSurname
         + ", ApPaterno="
         + this.paternalSurname
         + ", DescPeriodo="
         + this.periodDescription
         + ", Foto="
         + this.photo
         + ", Nombre="
         + this.name
         + ", vcError="
         + this.errorMessage
         + ", vlError="
         + this.error
         + ')';
   }
}

/*
 * Holds the result of a kardex query from JSON: an error flag and message, a period type
 * description, and the kardex row list. Equality and hashing take the fields in the order flag,
 * message, kardex, period type, which is not declaration order. Keep both methods in step when
 * adding fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class KardexResponse {
   @SerializedName(value = "vlError")
   private boolean error;
   @SerializedName(value = "vcError")
   private String errorMessage;
   @SerializedName(value = "DescTipoPeriodo")
   private String periodTypeDescription;
   @SerializedName(value = "ttKdx")
   private KardexList kardex;

   /**
    * Exposes periodTypeDescription under the shorter name getPeriodType.
    */
   public final String getPeriodType() {
      return this.periodTypeDescription;
   }

   public final KardexList getKardex() {
      return this.kardex;
   }

   public final String getErrorMessage() {
      return this.errorMessage;
   }

   public final boolean isError() {
      return this.error;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof KardexResponse)) {
         return false;
      } else {
         KardexResponse other = (KardexResponse)o;
         if (this.error != other.error) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.kardex, other.kardex)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.periodTypeDescription, other.periodTypeDescription);
         }
      }
   }

   public int hashCode() {
      int result = this.error ? 1 : 0;
      // errorMessage must be non-null here, and periodTypeDescription must be non-null below, or
      // this throws NullPointerException. Only kardex may be null, and it then hashes as 0.
      result = (result * 31 + this.errorMessage.hashCode()) * 31;
      int kardexHash;
      if (this.kardex == null) {
         kardexHash = 0;
      } else {
         kardexHash = this.kardex.hashCode();
      }

      int periodTypeHash = this.periodTypeDescription.hashCode();
      // Example with error true, errorMessage "a", kardex null and period type "a": result =
      // (1*31+97)*31 = 3968, then (3968+0)*31+97 = 123105.
      return (result + kardexHash) * 31 + periodTypeHash;
   }

   public String toString() {
      return "KardexResponse(vlError="
         + this.error
         + ", vcError="
         + this.errorMessage
         + ", ttKdx="
         + this.kardex
         + ", descTipoPeriodo="
         + this.periodTypeDescription
         + ')';
   }
}

/*
 * Wraps the result of a grades query from JSON: an error flag and message, the period string, and
 * the grades payload under ttCalif. The error fields and the payload share one object, so a single
 * instance carries either outcome. Equality and hashing run over all four fields, starting with
 * the flag.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GradesResponse {
   @SerializedName(value = "plgError")
   private boolean error;
   @SerializedName(value = "pchError")
   private String errorMessage;
   @SerializedName(value = "pchPeriodo")
   private String period;
   @SerializedName(value = "ttCalif")
   private GradeListWrapper grades;

   public final String getErrorMessage() {
      return this.errorMessage;
   }

   public final String getPeriod() {
      return this.period;
   }

   public final boolean isError() {
      return this.error;
   }

   public final GradeListWrapper getGrades() {
      return this.grades;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof GradesResponse)) {
         return false;
      } else {
         GradesResponse other = (GradesResponse)o;
         if (this.error != other.error) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.period, other.period)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.grades, other.grades);
         }
      }
   }

   public int hashCode() {
      int result = this.error ? 1 : 0;
      // errorMessage and period must be non-null or this throws NullPointerException. The trailing
      // *31 makes room for the grades hash added below.
      result = ((result * 31 + this.errorMessage.hashCode()) * 31 + this.period.hashCode()) * 31;
      int gradesHash;
      // A reply without ttCalif leaves grades null, which hashes as 0, so such a response can
      // still be hashed.
      if (this.grades == null) {
         gradesHash = 0;
      } else {
         gradesHash = this.grades.hashCode();
      }

      return result + gradesHash;
   }

   public String toString() {
      return "GradesResponse(plgError=" + this.error + ", pchError=" + this.errorMessage + ", pchPeriodo=" + this.period + ", ttCalif=" + this.grades + ')';
   }
}

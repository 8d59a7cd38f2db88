/*
 * Top-level JSON envelope holding only the ttError wrapper; equality and hashing are delegated to
 * that wrapper.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ObritraErrorResponse {
   @SerializedName(value = "ttError")
   private ErrorWrapper error;

   public final ErrorWrapper getError() {
      return this.error;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ObritraErrorResponse)) {
         return false;
      } else {
         ObritraErrorResponse other = (ObritraErrorResponse)o;
         return Intrinsics.areEqual(this.error, other.error);
      }
   }

   public int hashCode() {
      // Requires error to be non-null, so a reply without a ttError key makes this throw
      // NullPointerException.
      return this.error.hashCode();
   }

   public String toString() {
      return "ObritraErrorResponse(obritraErrorWrapper=" + this.error + ')';
   }
}

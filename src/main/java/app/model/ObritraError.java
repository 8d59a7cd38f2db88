/*
 * Holds a JSON error record with a boolean flag and a message, compared and hashed over both.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ObritraError {
   /**
    * A missing lError key leaves the flag false.
    */
   @SerializedName(value = "lError")
   private boolean error;
   @SerializedName(value = "cError")
   private String message;

   public final boolean isError() {
      return this.error;
   }

   public final String getMessage() {
      return this.message;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ObritraError)) {
         return false;
      } else {
         ObritraError other = (ObritraError)o;
         if (this.error != other.error) {
            return false;
         } else {
            return Intrinsics.areEqual(this.message, other.message);
         }
      }
   }

   public int hashCode() {
      int errorHash = this.error ? 1 : 0;
      // message must be non-null or this throws NullPointerException. For error true and message
      // "a" the hash is 1*31+97 = 128.
      return errorHash * 31 + this.message.hashCode();
   }

   public String toString() {
      // The message is labelled with its Java name rather than the cError JSON key.
      return "ObritraError(lError=" + this.error + ", message=" + this.message + ')';
   }
}

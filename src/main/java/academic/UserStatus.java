/*
 * Two booleans, isActive and isAdult, read from JSON by Gson. Only isActive has a getter; isAdult
 * is read only by toString, equals and hashCode.
 */
package academic;

import com.google.gson.annotations.SerializedName;

public final class UserStatus {
   @SerializedName("is_active")
   private boolean isActive;
   @SerializedName("is_adult")
   private boolean isAdult;

   public final boolean isActive() {
      return this.isActive;
   }

   @Override
   public String toString() {
      return "UserStatus(isActive=" + this.isActive + ", isAdult=" + this.isAdult + ')';
   }

   @Override
   public int hashCode() {
      // Each flag maps to 1 or 0. Both true gives 1*31+1 = 32, isActive alone gives 31, isAdult
      // alone gives 1 and neither gives 0.
      int result = this.isActive ? 1 : 0;
      return result * 31 + (this.isAdult ? 1 : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserStatus)) {
         return false;
      } else {
         UserStatus that = (UserStatus)other;
         if (this.isActive != that.isActive) {
            return false;
         } else {
            return this.isAdult == that.isAdult;
         }
      }
   }
}

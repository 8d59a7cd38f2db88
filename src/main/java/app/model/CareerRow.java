/*
 * Maps one career entry from JSON onto key, abbreviation and description strings. Equality and
 * hashing cover all three fields in that order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CareerRow {
   @SerializedName(value = "CveCarrera")
   private String careerKey;
   @SerializedName(value = "Abreviatura")
   private String abbreviation;
   @SerializedName(value = "DesCarrera")
   private String careerDescription;

   public final String getAbbreviation() {
      return this.abbreviation;
   }

   public final String getCareerKey() {
      return this.careerKey;
   }

   public final String getCareerDescription() {
      return this.careerDescription;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CareerRow)) {
         return false;
      } else {
         CareerRow other = (CareerRow)o;
         // Fields are compared null-safely in declaration order, and the first mismatch returns
         // false.
         if (!Intrinsics.areEqual(this.careerKey, other.careerKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.abbreviation, other.abbreviation)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.careerDescription, other.careerDescription);
         }
      }
   }

   public int hashCode() {
      // Calls hashCode on every field directly, so a row missing any of the three keys makes this
      // throw NullPointerException. Example with all three fields "a" (hash 97): (97*31+97)*31+97
      // = 96321.
      return (this.careerKey.hashCode() * 31 + this.abbreviation.hashCode()) * 31 + this.careerDescription.hashCode();
   }

   public String toString() {
      return "TtCarreraRow(cveCarrera=" + this.careerKey + ", abreviatura=" + this.abbreviation + ", desCarrera=" + this.careerDescription + ')';
   }
}

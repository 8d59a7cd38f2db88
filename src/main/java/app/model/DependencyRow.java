/*
 * Maps one dependency entry from JSON onto key, description and abbreviation strings, with
 * equality and hashing over all three in that order. The order differs from CareerRow, where the
 * abbreviation comes second.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DependencyRow {
   @SerializedName(value = "CveDependencia")
   private String dependencyKey;
   @SerializedName(value = "DescDependencia")
   private String dependencyDescription;
   @SerializedName(value = "Abreviatura")
   private String abbreviation;

   public final String getAbbreviation() {
      return this.abbreviation;
   }

   public final String getDependencyKey() {
      return this.dependencyKey;
   }

   public final String getDependencyDescription() {
      return this.dependencyDescription;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DependencyRow)) {
         return false;
      } else {
         DependencyRow other = (DependencyRow)o;
         // Compares key, then description, then abbreviation; each check is null-safe and the
         // first mismatch returns false.
         if (!Intrinsics.areEqual(this.dependencyKey, other.dependencyKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dependencyDescription, other.dependencyDescription)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.abbreviation, other.abbreviation);
         }
      }
   }

   public int hashCode() {
      // All three fields must be non-null or this throws NullPointerException. With each field "a"
      // (hash 97) the result is (97*31+97)*31+97 = 96321.
      return (this.dependencyKey.hashCode() * 31 + this.dependencyDescription.hashCode()) * 31 + this.abbreviation.hashCode();
   }

   public String toString() {
      return "TtDependRow(cveDependencia=" + this.dependencyKey + ", descDependencia=" + this.dependencyDescription + ", abreviatura=" + this.abbreviation + ')';
   }
}

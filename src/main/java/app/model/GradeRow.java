/*
 * Represents one grade entry from JSON: subject, opportunity and grade, all kept as strings, with
 * value equality and hashing over the three.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GradeRow {
   @SerializedName(value = "Materia")
   private String subject;
   @SerializedName(value = "Oportunidad")
   private String opportunity;
   @SerializedName(value = "Calificacion")
   private String grade;

   public final String getGrade() {
      return this.grade;
   }

   public final String getSubject() {
      return this.subject;
   }

   public final String getOpportunity() {
      return this.opportunity;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof GradeRow)) {
         return false;
      } else {
         GradeRow other = (GradeRow)o;
         // Comparison is null-safe in the order subject, opportunity, grade, and stops at the
         // first difference.
         if (!Intrinsics.areEqual(this.subject, other.subject)) {
            return false;
         } else if (!Intrinsics.areEqual(this.opportunity, other.opportunity)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.grade, other.grade);
         }
      }
   }

   public int hashCode() {
      // subject and opportunity must be non-null or this throws NullPointerException, while a null
      // grade hashes as 0. With subject and opportunity "a" and grade null the result is
      // (97*31+97)*31+0 = 96224.
      return (this.subject.hashCode() * 31 + this.opportunity.hashCode()) * 31 + (this.grade == null ? 0 : this.grade.hashCode());
   }

   public String toString() {
      return "TtCalifRow(materia=" + this.subject + ", oportunidad=" + this.opportunity + ", calificacion=" + this.grade + ')';
   }
}

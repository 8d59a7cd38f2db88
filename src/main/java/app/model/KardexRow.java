/*
 * Holds one kardex entry from JSON: semester, subject and grade strings, compared and hashed in
 * that order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class KardexRow {
   @SerializedName(value = "Semestre")
   private String semester;
   @SerializedName(value = "Materia")
   private String subject;
   @SerializedName(value = "Calificacion")
   private String grade;

   /**
    * The grade is returned as the raw string; nothing here parses it as a number.
    */
   public final String getGrade() {
      return this.grade;
   }

   public final String getSubject() {
      return this.subject;
   }

   public final String getSemester() {
      return this.semester;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof KardexRow)) {
         return false;
      } else {
         KardexRow other = (KardexRow)o;
         // Comparison is null-safe, and the first field that differs among semester, subject and
         // grade returns false.
         if (!Intrinsics.areEqual(this.semester, other.semester)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subject, other.subject)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.grade, other.grade);
         }
      }
   }

   public int hashCode() {
      // Unlike GradeRow, grade is dereferenced here too, so any null field throws
      // NullPointerException, including one left by a missing Calificacion key. With all three
      // fields "a": (97*31+97)*31+97 = 96321.
      return (this.semester.hashCode() * 31 + this.subject.hashCode()) * 31 + this.grade.hashCode();
   }

   public String toString() {
      return "TtKdxRow(semestre=" + this.semester + ", materia=" + this.subject + ", calificacion=" + this.grade + ')';
   }
}

/*
 * Immutable, Serializable record of one learning unit in a kardex: the semester number, unit,
 * grade and period. Equality and hash cover all four fields. Intrinsics.areEqual counts two nulls
 * as equal, so entries that lack the same values still compare equal.
 */
package academic;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike Grade, the constructor stores every argument without passing any to Intrinsics.checkNotNullParameter.
 */
public final class KardexEntry implements Serializable {
   @SerializedName("semester")
   private final int semester;
   @SerializedName("learningUnit")
   private final String learningUnit;
   @SerializedName("grade")
   private final String grade;
   @SerializedName("period")
   private final String period;

   public final String getGrade() {
      return this.grade;
   }

   public final String getLearningUnit() {
      return this.learningUnit;
   }

   public final String getPeriod() {
      return this.period;
   }

   public final int getSemester() {
      return this.semester;
   }

   @Override
   public String toString() {
      // The label is Kardex, not the class name.
      return "Kardex(semester=" + this.semester + ", learningUnit=" + this.learningUnit + ", grade=" + this.grade + ", period=" + this.period + ')';
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order as result*31 + next. Integer.hashCode(semester) is
      // the semester itself. For example, semester 2 with learningUnit and grade both null gives
      // 2, then 62, then 1922 before the period's hash is added.
      int result = Integer.hashCode(this.semester);
      result = result * 31 + (this.learningUnit == null ? 0 : this.learningUnit.hashCode());
      result = result * 31 + (this.grade == null ? 0 : this.grade.hashCode());
      return result * 31 + this.period.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KardexEntry)) {
         return false;
      } else {
         KardexEntry that = (KardexEntry)other;
         if (this.semester != that.semester) {
            return false;
         } else if (!Intrinsics.areEqual(this.learningUnit, that.learningUnit)) {
            return false;
         } else if (!Intrinsics.areEqual(this.grade, that.grade)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.period, that.period);
         }
      }
   }

   public KardexEntry(int semester, String learningUnit, String grade, String period) {
      super();
      this.semester = semester;
      this.learningUnit = learningUnit;
      this.grade = grade;
      this.period = period;
   }
}

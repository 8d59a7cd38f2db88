/*
 * Immutable, Serializable record of one grade: a period, a learning unit, an opportunity number
 * and the grade text. equals and hashCode both use all four fields in the same order, so two
 * grades with equal fields compare equal and share a hash.
 */
package academic;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Grade implements Serializable {
   @SerializedName("period")
   private final String period;
   @SerializedName("learningUnit")
   private final String learningUnit;
   /**
    * A plain int with no range check. equals compares it with != and hashCode adds
    * Integer.hashCode, which returns the value itself.
    */
   @SerializedName("opportunity")
   private final int opportunity;
   @SerializedName("grade")
   private final String grade;

   public final String getGrade() {
      return this.grade;
   }

   public final String getLearningUnit() {
      return this.learningUnit;
   }

   public final int getOpportunity() {
      return this.opportunity;
   }

   @Override
   public String toString() {
      // Fields appear in declaration order, and a null learningUnit is printed as the text null.
      return "Grade(period=" + this.period + ", learningUnit=" + this.learningUnit + ", opportunity=" + this.opportunity + ", grade=" + this.grade + ')';
   }

   @Override
   public int hashCode() {
      // period is hashed without a null guard because the constructor rejects a null period. The
      // same holds for grade in the last step.
      int result = this.period.hashCode();
      result = result * 31 + (this.learningUnit == null ? 0 : this.learningUnit.hashCode());
      result = result * 31 + Integer.hashCode(this.opportunity);
      return result * 31 + this.grade.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Grade)) {
         return false;
      } else {
         Grade that = (Grade)other;
         if (!Intrinsics.areEqual(this.period, that.period)) {
            return false;
         } else if (!Intrinsics.areEqual(this.learningUnit, that.learningUnit)) {
            return false;
         } else if (this.opportunity != that.opportunity) {
            return false;
         } else {
            return Intrinsics.areEqual(this.grade, that.grade);
         }
      }
   }

   /**
    * Only period and grade are passed to Intrinsics.checkNotNullParameter. learningUnit is stored without it, which matches
    * its null handling in hashCode.
    */
   public Grade(String period, String learningUnit, int opportunity, String grade) {
      super();
      Intrinsics.checkNotNullParameter(period, "period");
      Intrinsics.checkNotNullParameter(grade, "grade");
      this.period = period;
      this.learningUnit = learningUnit;
      this.opportunity = opportunity;
      this.grade = grade;
   }
}

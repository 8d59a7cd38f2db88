package academic;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

import yk.j_2;

/**
 * All fields are final and set only in the constructor.
 */
public final class Grade implements Serializable {
   @SerializedName("period")
   private final String period;
   @SerializedName("learningUnit")
   private final String learningUnit;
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
      return "Grade(period=" + this.period + ", learningUnit=" + this.learningUnit + ", opportunity=" + this.opportunity + ", grade=" + this.grade + ')';
   }

   @Override
   public int hashCode() {
      // Only learningUnit may be null here; it hashes as 0. A null period or grade throws
      // NullPointerException.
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
         if (!j_2.a(this.period, that.period)) {
            return false;
         } else if (!j_2.a(this.learningUnit, that.learningUnit)) {
            return false;
         } else if (this.opportunity != that.opportunity) {
            return false;
         } else {
            return j_2.a(this.grade, that.grade);
         }
      }
   }

   /**
    * Only period and grade are passed to j_2.f. learningUnit is stored without it, which matches
    * its null handling in hashCode.
    */
   public Grade(String period, String learningUnit, int opportunity, String grade) {
      super();
      j_2.f(period, "period");
      j_2.f(grade, "grade");
      this.period = period;
      this.learningUnit = learningUnit;
      this.opportunity = opportunity;
      this.grade = grade;
   }
}

/*
 * Immutable, Serializable group of kardex entries for one semester and period. equals and hashCode
 * include the entry list, so two semesters match only when their lists hold equal entries in the
 * same order.
 */
package academic;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SemesterKardex implements Serializable {
   @SerializedName("semester")
   private final int semester;
   @SerializedName("period")
   private final String period;
   @SerializedName("learningUnits")
   private final List<KardexEntry> learningUnits;

   /**
    * Returns the same list reference the constructor received, so changes made through it alter
    * this object's hash and equality.
    */
   public final List<KardexEntry> getLearningUnits() {
      return this.learningUnits;
   }

   public final String getPeriod() {
      return this.period;
   }

   public final int getSemester() {
      return this.semester;
   }

   @Override
   public String toString() {
      return "SemesterKardex(semester=" + this.semester + ", period=" + this.period + ", learningUnits=" + this.learningUnits + ')';
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.semester);
      result = result * 31 + this.period.hashCode();
      // List.hashCode mixes the elements' hashes in order, so the result depends on each
      // KardexEntry's hashCode.
      return result * 31 + this.learningUnits.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SemesterKardex)) {
         return false;
      } else {
         SemesterKardex that = (SemesterKardex)other;
         if (this.semester != that.semester) {
            return false;
         } else if (!Intrinsics.areEqual(this.period, that.period)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.learningUnits, that.learningUnits);
         }
      }
   }

   /**
    * No argument is null-checked, and the list is stored as passed rather than copied.
    */
   public SemesterKardex(int semester, String period, List<KardexEntry> learningUnits) {
      super();
      this.semester = semester;
      this.period = period;
      this.learningUnits = learningUnits;
   }
}

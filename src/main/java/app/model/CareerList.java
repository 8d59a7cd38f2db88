/*
 * Holds the career rows read from the JSON key ttCarreraRow. Two instances are equal when their
 * rows are equal pairwise and in order.
 */
package app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CareerList {
   @SerializedName(value = "ttCarreraRow")
   private List<CareerRow> careerRows;

   public final List<CareerRow> getCareerRows() {
      return this.careerRows;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CareerList)) {
         return false;
      } else {
         CareerList other = (CareerList)o;
         // Two null lists count as equal through Intrinsics.areEqual. Otherwise List.equals
         // compares the rows element by element using CareerRow.equals.
         return Intrinsics.areEqual(this.careerRows, other.careerRows);
      }
   }

   public int hashCode() {
      // A null careerRows hashes to 0; equals treats two null lists as equal.
      return this.careerRows == null ? 0 : this.careerRows.hashCode();
   }

   public String toString() {
      // Log output shows the TtCarrera label rather than the class name.
      return "TtCarrera(ttCarreraRow=" + this.careerRows + ')';
   }
}

/*
 * Holds the schedule rows read from the JSON key ttHorarioRow and compares by list content,
 * pairwise and in order, via ScheduleRow.equals.
 */
package app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleList {
   @SerializedName(value = "ttHorarioRow")
   private List<ScheduleRow> scheduleRows;

   public final List<ScheduleRow> getScheduleRows() {
      return this.scheduleRows;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ScheduleList)) {
         return false;
      } else {
         ScheduleList other = (ScheduleList)o;
         return Intrinsics.areEqual(this.scheduleRows, other.scheduleRows);
      }
   }

   public int hashCode() {
      // Requires scheduleRows to be non-null, unlike the other list wrappers here, which map a
      // null list to 0. The list hash in turn calls ScheduleRow.hashCode on every row.
      return this.scheduleRows.hashCode();
   }

   public String toString() {
      return "TtHorario(ttHorarioRow=" + this.scheduleRows + ')';
   }
}

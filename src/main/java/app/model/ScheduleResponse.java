/*
 * Holds the result of a schedule query from JSON: an error flag and message, a period string and
 * the schedule list, laid out like GradesResponse with ttHorario in place of ttCalif.
 * ScheduleSource returns this type. Equality and hashing cover all four fields, flag first.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleResponse {
   @SerializedName(value = "plgError")
   private boolean error;
   @SerializedName(value = "pchError")
   private String errorMessage;
   @SerializedName(value = "pchPeriodo")
   private String period;
   @SerializedName(value = "ttHorario")
   private ScheduleList schedule;

   public final String getErrorMessage() {
      return this.errorMessage;
   }

   public final boolean isError() {
      return this.error;
   }

   public final ScheduleList getSchedule() {
      return this.schedule;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ScheduleResponse)) {
         return false;
      } else {
         ScheduleResponse other = (ScheduleResponse)o;
         if (this.error != other.error) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.period, other.period)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.schedule, other.schedule);
         }
      }
   }

   public int hashCode() {
      int result = this.error ? 1 : 0;
      // errorMessage and period must be non-null or this throws NullPointerException. schedule may
      // be null, and it then adds 0.
      result = (result * 31 + this.errorMessage.hashCode()) * 31 + this.period.hashCode();
      int scheduleHash;
      if (this.schedule == null) {
         scheduleHash = 0;
      } else {
         scheduleHash = this.schedule.hashCode();
      }

      // Example with error false, message "a", period "a" and schedule null: (0*31+97)*31+97 =
      // 3104, then 3104*31 = 96224, plus 0 gives 96224.
      result = result * 31;
      return result + scheduleHash;
   }

   public String toString() {
      return "ScheduleResponse(plgError=" + this.error + ", pchError=" + this.errorMessage + ", pchPeriodo=" + this.period + ", ttHorario=" + this.schedule + ')';
   }
}

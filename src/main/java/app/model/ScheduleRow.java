/*
 * Maps one timetable entry from JSON: an id, long and short subject names, day, start and end
 * times, group and classroom, all kept as strings. Equality and hashing cover all eight fields in
 * declaration order.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleRow {
   /**
    * scheduleId is part of equality like every other field, so two rows with the same id but a
    * different classroom compare unequal.
    */
   @SerializedName(value = "Id")
   private String scheduleId;
   @SerializedName(value = "DescLMateria")
   private String subjectLongName;
   @SerializedName(value = "DescCMateria")
   private String subjectShortName;
   @SerializedName(value = "Dia")
   private String day;
   /**
    * The times are plain strings, so comparing or sorting them orders text rather than clock time.
    */
   @SerializedName(value = "HoraInicio")
   private String startTime;
   @SerializedName(value = "HoraFin")
   private String endTime;
   @SerializedName(value = "Grupo")
   private String group;
   @SerializedName(value = "Salon")
   private String classroom;

   public final String getSubjectShortName() {
      return this.subjectShortName;
   }

   public final String getSubjectLongName() {
      return this.subjectLongName;
   }

   public final String getDay() {
      return this.day;
   }

   public final String getGroup() {
      return this.group;
   }

   public final String getEndTime() {
      return this.endTime;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ScheduleRow)) {
         return false;
      } else {
         ScheduleRow other = (ScheduleRow)o;
         // Null-safe comparisons run in declaration order and return false at the first field that
         // differs. A mismatch in scheduleId skips the other seven checks.
         if (!Intrinsics.areEqual(this.scheduleId, other.scheduleId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subjectLongName, other.subjectLongName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subjectShortName, other.subjectShortName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.day, other.day)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startTime, other.startTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endTime, other.endTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.group, other.group)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.classroom, other.classroom);
         }
      }
   }

   public final String getStartTime() {
      return this.startTime;
   }

   public final String getScheduleId() {
      return this.scheduleId;
   }

   public final String getClassroom() {
      return this.classroom;
   }

   public int hashCode() {
      // Every field is dereferenced, so a row missing any of the eight keys makes this throw
      // NullPointerException. The first field's hash is multiplied by 31 seven times, and int
      // overflow simply wraps.
      return ((((((this.scheduleId.hashCode() * 31 + this.subjectLongName.hashCode()) * 31 + this.subjectShortName.hashCode()) * 31 + this.day.hashCode()) * 31
               + this.startTime.hashCode())
            * 31
            + this.endTime.hashCode())
         * 31
         + this.group.hashCode())
      * 31
      + this.classroom.hashCode();
   }

   public String toString() {
      // The labels follow the JSON keys in lower camel case rather than the Java field names.
      return "TtHorarioRow(id="
         + this.scheduleId
         + ", descLMateria="
         + this.subjectLongName
         + ", descCMateria="
         + this.subjectShortName
         + ", dia="
         + this.day
         + ", horaInicio="
         + this.startTime
         + ", horaFin="
         + this.endTime
         + ", grupo="
         + this.group
         + ", salon="
         + this.classroom
         + ')';
   }
}

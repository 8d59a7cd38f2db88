/*
 * Immutable, Serializable entry of a class schedule: one learning unit's slot on a given day, with
 * its start and end hours, group, classroom and a numeric id. The constructor rejects null for
 * every string, so hashCode calls hashCode on each string without guards. equals and hashCode walk
 * the same eight fields in the same order, so equal entries always share a hash.
 */
package academic;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * All six strings are passed to Intrinsics.checkNotNullParameter in the constructor. The int fields id and day take any
 * value.
 */
public final class ScheduleEntry implements Serializable {
   @SerializedName("id")
   private final int id;
   @SerializedName("learningUnitName")
   private final String learningUnitName;
   @SerializedName("learningUnitKey")
   private final String learningUnitKey;
   @SerializedName("day")
   private final int day;
   /**
    * Hours are kept as text, so comparison is exact string equality: "7:00" and "07:00" are
    * different values.
    */
   @SerializedName("startHour")
   private final String startHour;
   @SerializedName("endHour")
   private final String endHour;
   @SerializedName("group")
   private final String group;
   @SerializedName("classroom")
   private final String classroom;

   public final String getClassroom() {
      return this.classroom;
   }

   public final int getDay() {
      return this.day;
   }

   public final String getEndHour() {
      return this.endHour;
   }

   public final String getGroup() {
      return this.group;
   }

   public final String getLearningUnitKey() {
      return this.learningUnitKey;
   }

   public final String getLearningUnitName() {
      return this.learningUnitName;
   }

   public final String getStartHour() {
      return this.startHour;
   }

   @Override
public String toString() {
      // The label is Schedule, not the class name. Fields appear in declaration order.
      return "Schedule(id=" + this.id + ", learningUnitName=" + this.learningUnitName + ", learningUnitKey=" + this.learningUnitKey + ", day=" + this.day + ", startHour=" + this.startHour + ", endHour=" + this.endHour + ", group=" + this.group + ", classroom=" + this.classroom + ')';
   }

   @Override
public int hashCode() {
      // Starts from the id itself, since Integer.hashCode returns its argument, and folds each
      // following field as result*31 + hash. With id 1, the partial value after learningUnitName
      // is 31 plus that name's hash.
      int result = Integer.hashCode(this.id);
      result = result * 31 + this.learningUnitName.hashCode();
      result = result * 31 + this.learningUnitKey.hashCode();
      result = result * 31 + Integer.hashCode(this.day);
      result = result * 31 + this.startHour.hashCode();
      result = result * 31 + this.endHour.hashCode();
      result = result * 31 + this.group.hashCode();
      return result * 31 + this.classroom.hashCode();
   }

   @Override
public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScheduleEntry)) {
         return false;
      } else {
         ScheduleEntry that = (ScheduleEntry)other;
         // The int comparisons on id and day sit among the string checks in declaration order. The
         // first mismatch returns false without checking the rest.
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.learningUnitName, that.learningUnitName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.learningUnitKey, that.learningUnitKey)) {
            return false;
         } else if (this.day != that.day) {
            return false;
         } else if (!Intrinsics.areEqual(this.startHour, that.startHour)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endHour, that.endHour)) {
            return false;
         } else if (!Intrinsics.areEqual(this.group, that.group)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.classroom, that.classroom);
         }
      }
   }

   /**
    * All six string checks run before any field is set, so a null string throws and no partly
    * built entry exists.
    */
   public ScheduleEntry(int id, String learningUnitName, String learningUnitKey, int day, String startHour, String endHour, String group, String classroom) {
      super();
      Intrinsics.checkNotNullParameter(learningUnitName, "learningUnitName");
      Intrinsics.checkNotNullParameter(learningUnitKey, "learningUnitKey");
      Intrinsics.checkNotNullParameter(startHour, "startHour");
      Intrinsics.checkNotNullParameter(endHour, "endHour");
      Intrinsics.checkNotNullParameter(group, "group");
      Intrinsics.checkNotNullParameter(classroom, "classroom");
      this.id = id;
      this.learningUnitName = learningUnitName;
      this.learningUnitKey = learningUnitKey;
      this.day = day;
      this.startHour = startHour;
      this.endHour = endHour;
      this.group = group;
      this.classroom = classroom;
   }
}

/*
 * Immutable study plan made of a key and a description, both non-null. equals and hashCode use
 * both fields, so plans with the same key but different descriptions are distinct.
 */
package academic;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StudyPlan {
   @SerializedName("key")
   private final String key;
   @SerializedName("description")
   private final String description;

   public final String getDescription() {
      return this.description;
   }

   public final String getKey() {
      return this.key;
   }

   @Override
   public String toString() {
      // Shows both fields, for example StudyPlan(key=K, description=D).
      return "StudyPlan(key=" + this.key + ", description=" + this.description + ')';
   }

   @Override
   public int hashCode() {
      // Needs no null guards because the constructor rejects null for both fields. The result is
      // key.hashCode()*31 + description.hashCode().
      int result = this.key.hashCode();
      return result * 31 + this.description.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StudyPlan)) {
         return false;
      } else {
         StudyPlan that = (StudyPlan)other;
         // Compares the key first, and checks the description only when the keys match.
         if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.description, that.description);
         }
      }
   }

   /**
    * key and description are both passed to Intrinsics.checkNotNullParameter before assignment. The fields are final, so a
    * plan never changes after construction.
    */
   public StudyPlan(String key, String description) {
      super();
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(description, "description");
      this.key = key;
      this.description = description;
   }
}

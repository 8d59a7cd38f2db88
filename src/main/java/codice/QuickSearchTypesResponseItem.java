/*
 * Quick-search type made of an id number and a description, read by Gson from the ID and
 * descripcion keys. equals and hashCode use both fields.
 */
package codice;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class QuickSearchTypesResponseItem {
   @SerializedName("ID")
   private int id;
   @SerializedName("descripcion")
   private String description;

   public final String getDescription() {
      return this.description;
   }

   public final int getId() {
      return this.id;
   }

   @Override
   public String toString() {
      return "CodiceQuickSearchTypesResponseItem(ID=" + this.id + ", descripcion=" + this.description + ')';
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the id itself, so id 3 with description "x" (hash 120) gives
      // 3*31+120 = 213. The description must be non-null here.
      int result = Integer.hashCode(this.id);
      return result * 31 + this.description.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuickSearchTypesResponseItem)) {
         return false;
      } else {
         QuickSearchTypesResponseItem that = (QuickSearchTypesResponseItem)other;
         if (this.id != that.id) {
            return false;
         } else {
            return Intrinsics.areEqual(this.description, that.description);
         }
      }
   }
}

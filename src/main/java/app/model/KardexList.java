/*
 * Holds the kardex rows read from the JSON key ttKdxRow and compares by list content, pairwise and
 * in order.
 */
package app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class KardexList {
   @SerializedName(value = "ttKdxRow")
   private List<KardexRow> kardexRows;

   public final List<KardexRow> getKardexRows() {
      return this.kardexRows;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof KardexList)) {
         return false;
      } else {
         KardexList other = (KardexList)o;
         // Two null lists compare equal through Intrinsics.areEqual. Otherwise List.equals
         // delegates to KardexRow.equals for each element.
         return Intrinsics.areEqual(this.kardexRows, other.kardexRows);
      }
   }

   public int hashCode() {
      // A null list hashes to 0, consistent with equals accepting null.
      return this.kardexRows == null ? 0 : this.kardexRows.hashCode();
   }

   public String toString() {
      return "TtKdx(ttKdxRow=" + this.kardexRows + ')';
   }
}

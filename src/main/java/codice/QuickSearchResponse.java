/*
 * Result of a quick search read by Gson: a list of book summaries under the primeros10 key and a
 * list of SiguientesBibId entries under siguientesBibIds. Nothing here limits the size of the
 * first list.
 */
package codice;

import com.google.gson.annotations.SerializedName;
import java.util.List;

import library.catalog.BookSummary;
import library.catalog.SiguientesBibId;

import kotlin.jvm.internal.Intrinsics;

public final class QuickSearchResponse {
   @SerializedName("primeros10")
   private List<BookSummary> top10;
   @SerializedName("siguientesBibIds")
   private List<SiguientesBibId> nextBibIds;

   public final List<BookSummary> getTop10() {
      return this.top10;
   }

   public final List<SiguientesBibId> getNextBibIds() {
      return this.nextBibIds;
   }

   @Override
public String toString() {
      return "CodiceQuickSearchResponse(primeros10=" + this.top10 + ", siguientesBibIds=" + this.nextBibIds + ')';
   }

   @Override
public int hashCode() {
      // Both lists must be non-null here, while equals, through Intrinsics.areEqual, also accepts
      // nulls. Element order affects both results.
      int result = this.top10.hashCode();
      return result * 31 + this.nextBibIds.hashCode();
   }

   @Override
public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuickSearchResponse)) {
         return false;
      } else {
         QuickSearchResponse that = (QuickSearchResponse)other;
         if (!Intrinsics.areEqual(this.top10, that.top10)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.nextBibIds, that.nextBibIds);
         }
      }
   }
}

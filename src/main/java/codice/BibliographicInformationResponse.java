/*
 * Response that pairs a BibInfo with a MarcRecord, both filled by Gson from the infoBib and marc
 * keys. Only infoBib has a getter. marc is read by toString, equals and hashCode, which delegate
 * to the two objects' own equals and hashCode.
 */
package codice;

import com.google.gson.annotations.SerializedName;
import library.catalog.BibInfo;
import library.catalog.MarcRecord;

import kotlin.jvm.internal.Intrinsics;

public final class BibliographicInformationResponse {
   @SerializedName("infoBib")
   private BibInfo infoBib;
   @SerializedName("marc")
   private MarcRecord marc;

   public final BibInfo getInfoBib() {
      return this.infoBib;
   }

   @Override
   public String toString() {
      return "CodiceBibliographicInformationResponse(infoBib=" + this.infoBib + ", marc=" + this.marc + ')';
   }

   @Override
   public int hashCode() {
	      // Calls hashCode on both fields directly, so both must be set here. equals, by contrast,
	      // accepts nulls through Intrinsics.areEqual.
	      int result = this.infoBib.hashCode();
      return result * 31 + this.marc.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BibliographicInformationResponse)) {
         return false;
      } else {
         BibliographicInformationResponse that = (BibliographicInformationResponse)other;
         if (!Intrinsics.areEqual(this.infoBib, that.infoBib)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.marc, that.marc);
         }
      }
   }
}

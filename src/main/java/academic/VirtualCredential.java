/*
 * Immutable virtual credential: a first name, two last names, a photo string and a period, plus
 * the date and time it was generated. The five strings carry JSON keys for Gson and are rejected
 * as null by the constructor. generationDate has no @SerializedName and may be null. equals
 * compares all six fields and hashCode folds the same six in the same order.
 */
package academic;

import com.google.gson.annotations.SerializedName;
import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class VirtualCredential {
   @SerializedName("nombre")
   private final String firstName;
   @SerializedName("apPaterno")
   private final String paternalLastName;
   @SerializedName("apMaterno")
   private final String maternalLastName;
   @SerializedName("foto")
   private final String photo;
   @SerializedName("periodo")
   private final String period;
   public final LocalDateTime generationDate;

   public final String getMaternalLastName() {
      return this.maternalLastName;
   }

   public final String getPaternalLastName() {
      return this.paternalLastName;
   }

   /**
    * Returns the photo string exactly as held; nothing here decodes it.
    */
   public final String getPhoto() {
      return this.photo;
   }

   public final String getFirstName() {
      return this.firstName;
   }

   public final String getPeriod() {
      return this.period;
   }

   @Override
public String toString() {
      // The labels are the JSON keys rather than the field names.
      return "VirtualCredential(nombre=" + this.firstName + ", apPaterno=" + this.paternalLastName + ", apMaterno=" + this.maternalLastName + ", foto=" + this.photo + ", periodo=" + this.period + ", generationDate=" + this.generationDate + ')';
   }

   @Override
   public int hashCode() {
      // A null generationDate contributes 0 to the hash. The constructor stores it
      // without passing it to Intrinsics.checkNotNullParameter.
      int result = this.firstName.hashCode();
      result = result * 31 + this.paternalLastName.hashCode();
      result = result * 31 + this.maternalLastName.hashCode();
      result = result * 31 + this.photo.hashCode();
      result = result * 31 + this.period.hashCode();
      return result * 31 + (this.generationDate == null ? 0 : this.generationDate.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VirtualCredential)) {
         return false;
      } else {
         VirtualCredential that = (VirtualCredential)other;
         // Checks run in declaration order and stop at the first mismatch. generationDate is
         // compared last, and Intrinsics.areEqual counts two nulls as equal.
         if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.paternalLastName, that.paternalLastName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.maternalLastName, that.maternalLastName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.photo, that.photo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.period, that.period)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.generationDate, that.generationDate);
         }
      }
   }

   /**
    * The labels given to Intrinsics.checkNotNullParameter are the Spanish keys, not the parameter names, e.g. "nombre" for
    * firstName.
    */
   public VirtualCredential(String firstName, String paternalLastName, String maternalLastName, String photo, String period, LocalDateTime generationDate) {
      super();
      Intrinsics.checkNotNullParameter(firstName, "nombre");
      Intrinsics.checkNotNullParameter(paternalLastName, "apPaterno");
      Intrinsics.checkNotNullParameter(maternalLastName, "apMaterno");
      Intrinsics.checkNotNullParameter(photo, "foto");
      Intrinsics.checkNotNullParameter(period, "periodo");
      this.firstName = firstName;
      this.paternalLastName = paternalLastName;
      this.maternalLastName = maternalLastName;
      this.photo = photo;
      this.period = period;
      // Stored without a check, so a credential built with null here differs from one built with
      // any date.
      this.generationDate = generationDate;
   }
}

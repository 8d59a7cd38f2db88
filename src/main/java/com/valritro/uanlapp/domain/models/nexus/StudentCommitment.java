/*
 * Holds whether a student accepted a commitment, which Gson maps from the JSON key "EsAceptado",
 * and carries it through an Android Parcel as a single int.
 */
package com.valritro.uanlapp.domain.models.nexus;


import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@Keep
public final class StudentCommitment implements Parcelable {
   public static final int $stable = 8;
   public static final Creator<StudentCommitment> CREATOR = new StudentCommitmentCreator();
   @SerializedName("EsAceptado")
   private final boolean wasAccepted;

   /**
    * The parameter is a primitive boolean, so unlike the other models in this package there is no
    * null check.
    */
   public StudentCommitment(final boolean wasAccepted) {
      this.wasAccepted = wasAccepted;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final boolean getWasAccepted() {
      return wasAccepted;
   }

   @Override
   public void writeToParcel(final Parcel out, final int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(wasAccepted ? 1 : 0);
   }

   public static final class StudentCommitmentCreator implements Creator {
      @Override
      public StudentCommitment createFromParcel(final Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // wasAccepted stays false unless the stored int is nonzero, so 1 or any other nonzero
         // value reads back as true, and 0 reads back as false.
         boolean defaultValue = false;
         boolean wasAccepted = defaultValue;
         if (parcel.readInt() != 0) {
            wasAccepted = true;
         }

         return new StudentCommitment(wasAccepted);
      }

      @Override
      public StudentCommitment[] newArray(final int size) {
         return new StudentCommitment[size];
      }
   }
}

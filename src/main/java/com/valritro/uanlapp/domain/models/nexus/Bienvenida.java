/*
 * Holds one welcome text, which Gson maps from the JSON key "Contenido", and carries it through an
 * Android Parcel; Curso writes and reads this record inline inside its own parcel.
 */
package com.valritro.uanlapp.domain.models.nexus;


import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@Keep
public final class Bienvenida implements Parcelable {
   public static final int $stable = 8;
   public static final Creator<Bienvenida> CREATOR = new BienvenidaCreator();
   @SerializedName("Contenido")
   private final String Contenido;

   /**
    * Throws if Contenido is null, so createFromParcel fails when the parcel held a null string.
    */
   public Bienvenida(final String Contenido) {
      Intrinsics.checkNotNullParameter(Contenido, "Contenido");
      this.Contenido = Contenido;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getContenido() {
      return Contenido;
   }

   @Override
   public void writeToParcel(final Parcel out, final int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // This single string is the whole parcel layout, and BienvenidaCreator reads it back with
      // one readString call.
      out.writeString(Contenido);
   }

   public static final class BienvenidaCreator implements Creator {
      @Override
      public Bienvenida createFromParcel(final Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new Bienvenida(parcel.readString());
      }

      @Override
      public Bienvenida[] newArray(final int size) {
         return new Bienvenida[size];
      }
   }
}

/*
 * Holds a course modality with an abbreviation, a status flag, an id and a name, which Gson maps
 * from JSON keys, and carries it through an Android Parcel, where Curso embeds it directly after
 * the image.
 */
package com.valritro.uanlapp.domain.models.nexus;


import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@Keep
public final class Modalidad implements Parcelable {
   public static final int $stable = 8;
   public static final Creator<Modalidad> CREATOR = new ModalidadCreator();
   @SerializedName("Abreviatura")
   private final String Abreviatura;
   @SerializedName("Estado")
   private final boolean Estado;
   @SerializedName("ModalidadId")
   private final int ModalidadId;
   @SerializedName("Nombre")
   private final String Nombre;

   /**
    * Abreviatura and Nombre must be non-null, or the constructor throws.
    */
   public Modalidad(final String Abreviatura, final boolean Estado, final int ModalidadId, final String Nombre) {
      Intrinsics.checkNotNullParameter(Abreviatura, "Abreviatura");
      Intrinsics.checkNotNullParameter(Nombre, "Nombre");
      this.Abreviatura = Abreviatura;
      this.Estado = Estado;
      this.ModalidadId = ModalidadId;
      this.Nombre = Nombre;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getAbreviatura() {
      return Abreviatura;
   }

   public final boolean getEstado() {
      return Estado;
   }

   public final int getModalidadId() {
      return ModalidadId;
   }

   public final String getNombre() {
      return Nombre;
   }

   @Override
   public void writeToParcel(final Parcel out, final int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The layout is a string, then the flag as 1 or 0, then an int, then a string, and the
      // creator reads the same four values in the same order.
      out.writeString(Abreviatura);
      out.writeInt(Estado ? 1 : 0);
      out.writeInt(ModalidadId);
      out.writeString(Nombre);
   }

   public static final class ModalidadCreator implements Creator {
      @Override
      public Modalidad createFromParcel(final Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The reads run left to right through the argument list, so Abreviatura comes first and
         // Nombre last. Any nonzero int becomes true for Estado.
         return new Modalidad(parcel.readString(), parcel.readInt() != 0, parcel.readInt(), parcel.readString());
      }

      @Override
      public Modalidad[] newArray(final int size) {
         return new Modalidad[size];
      }
   }
}

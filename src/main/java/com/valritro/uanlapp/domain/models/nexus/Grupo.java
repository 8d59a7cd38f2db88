/*
 * Carries one course group, which Gson maps from JSON keys, and writes it to or reads it from an
 * Android Parcel as five flat values; Curso stores a counted list of these inline in its own
 * parcel.
 */
package com.valritro.uanlapp.domain.models.nexus;


import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@Keep
public final class Grupo implements Parcelable {
   public static final int $stable = 8;
   public static final Creator<Grupo> CREATOR = new GrupoCreator();
   @SerializedName("CursoId")
   private final int CursoId;
   @SerializedName("EnOBRITRA")
   private final boolean EnOBRITRA;
   @SerializedName("Estado")
   private final boolean Estado;
   @SerializedName("GrupoId")
   private final int GrupoId;
   @SerializedName("Nombre")
   private final String Nombre;

   /**
    * Only Nombre is checked for null, and a null name, including one read back from a parcel,
    * makes the constructor throw.
    */
   public Grupo(final int CursoId, final boolean EnOBRITRA, final boolean Estado, final int GrupoId, final String Nombre) {
      Intrinsics.checkNotNullParameter(Nombre, "Nombre");
      this.CursoId = CursoId;
      this.EnOBRITRA = EnOBRITRA;
      this.Estado = Estado;
      this.GrupoId = GrupoId;
      this.Nombre = Nombre;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final int getCursoId() {
      return CursoId;
   }

   public final boolean getEnOBRITRA() {
      return EnOBRITRA;
   }

   public final boolean getEstado() {
      return Estado;
   }

   public final int getGrupoId() {
      return GrupoId;
   }

   public final String getNombre() {
      return Nombre;
   }

   @Override
   public void writeToParcel(final Parcel out, final int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The write order is CursoId, EnOBRITRA, Estado, GrupoId, Nombre, with each boolean stored as
      // 1 or 0.
      out.writeInt(CursoId);
      out.writeInt(EnOBRITRA ? 1 : 0);
      out.writeInt(Estado ? 1 : 0);
      out.writeInt(GrupoId);
      out.writeString(Nombre);
   }

   /**
    * Curso calls this creator once per group inside its own createFromParcel, so each call must
    * consume exactly the five values that writeToParcel produced.
    */
   public static final class GrupoCreator implements Creator {
      @Override
      public Grupo createFromParcel(final Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The reads follow the write order. GrupoId and Nombre are read inside the constructor
         // call, where Java evaluates arguments left to right, so GrupoId is read before Nombre.
         int cursoId = parcel.readInt();
         // estadoDefault is the value that estado keeps when the stored int is 0.
         boolean estadoDefault = false;
         boolean enObritra;
         if (parcel.readInt() != 0) {
            enObritra = true;
         } else {
            enObritra = false;
         }

         boolean estado = estadoDefault;
         if (parcel.readInt() != 0) {
            estado = true;
         }

         return new Grupo(cursoId, enObritra, estado, parcel.readInt(), parcel.readString());
      }

      @Override
      public Grupo[] newArray(final int size) {
         return new Grupo[size];
      }
   }
}

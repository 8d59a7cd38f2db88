/*
 * Holds one teacher account with two surnames, a university email, account and role ids, two
 * flags, a name and a user name, which Gson maps from JSON keys. It travels through an Android
 * Parcel as nine flat values, and Curso writes a counted list of these records inline, so the
 * write order here and the read order in ProfesoreCreator must stay identical.
 */
package com.valritro.uanlapp.domain.models.nexus;


import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@Keep
public final class Profesore implements Parcelable {
   public static final int $stable = 8;
   public static final Creator<Profesore> CREATOR = new ProfesoreCreator();
   @SerializedName("ApellidoMaterno")
   private final String ApellidoMaterno;
   @SerializedName("ApellidoPaterno")
   private final String ApellidoPaterno;
   @SerializedName("CorreoUniversitario")
   private final String CorreoUniversitario;
   @SerializedName("CuentaId")
   private final int CuentaId;
   @SerializedName("EnOBRITRA")
   private final boolean EnOBRITRA;
   @SerializedName("Estado")
   private final boolean Estado;
   @SerializedName("Nombre")
   private final String Nombre;
   @SerializedName("NombreUsuario")
   private final String NombreUsuario;
   @SerializedName("RolId")
   private final int RolId;

   /**
    * The five string parameters are checked and throw on null, while CuentaId, RolId and the two
    * flags are stored without checks.
    */
   public Profesore(final String ApellidoMaterno, final String ApellidoPaterno, final String CorreoUniversitario, final int CuentaId, final boolean EnOBRITRA, final boolean Estado, final String Nombre, final String NombreUsuario, final int RolId) {
      Intrinsics.checkNotNullParameter(ApellidoMaterno, "ApellidoMaterno");
      Intrinsics.checkNotNullParameter(ApellidoPaterno, "ApellidoPaterno");
      Intrinsics.checkNotNullParameter(CorreoUniversitario, "CorreoUniversitario");
      Intrinsics.checkNotNullParameter(Nombre, "Nombre");
      Intrinsics.checkNotNullParameter(NombreUsuario, "NombreUsuario");
      this.ApellidoMaterno = ApellidoMaterno;
      this.ApellidoPaterno = ApellidoPaterno;
      this.CorreoUniversitario = CorreoUniversitario;
      this.CuentaId = CuentaId;
      this.EnOBRITRA = EnOBRITRA;
      this.Estado = Estado;
      this.Nombre = Nombre;
      this.NombreUsuario = NombreUsuario;
      this.RolId = RolId;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getApellidoMaterno() {
      return ApellidoMaterno;
   }

   public final String getApellidoPaterno() {
      return ApellidoPaterno;
   }

   public final String getCorreoUniversitario() {
      return CorreoUniversitario;
   }

   public final int getCuentaId() {
      return CuentaId;
   }

   public final boolean getEnOBRITRA() {
      return EnOBRITRA;
   }

   public final boolean getEstado() {
      return Estado;
   }

   public final String getNombre() {
      return Nombre;
   }

   public final String getNombreUsuario() {
      return NombreUsuario;
   }

   public final int getRolId() {
      return RolId;
   }

   @Override
   public void writeToParcel(final Parcel out, final int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The layout is three strings, then CuentaId, then EnOBRITRA and Estado as 1 or 0, then two
      // strings, with RolId last.
      out.writeString(ApellidoMaterno);
      out.writeString(ApellidoPaterno);
      out.writeString(CorreoUniversitario);
      out.writeInt(CuentaId);
      out.writeInt(EnOBRITRA ? 1 : 0);
      out.writeInt(Estado ? 1 : 0);
      out.writeString(Nombre);
      out.writeString(NombreUsuario);
      out.writeInt(RolId);
   }

   /**
    * Curso calls this creator once for each professor it counted, so each call must consume
    * exactly the nine values that one writeToParcel wrote.
    */
   public static final class ProfesoreCreator implements Creator {
      @Override
      public Profesore createFromParcel(final Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The first three strings are read into locals in written order; since all three are
         // strings, swapping two of them would silently swap the two surnames or the email.
         String apellidoMaterno = parcel.readString();
         String apellidoPaterno = parcel.readString();
         String correoUniversitario = parcel.readString();
         int cuentaId = parcel.readInt();
         // Estado starts false and is set only when the stored int is nonzero. EnOBRITRA follows the
         // same rule.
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

         // The last three values are read inside the argument list from left to right: Nombre,
         // then NombreUsuario, then RolId, matching the end of writeToParcel. A null from either
         // string read makes the constructor throw.
         return new Profesore(apellidoMaterno, apellidoPaterno, correoUniversitario, cuentaId, enObritra, estado, parcel.readString(), parcel.readString(), parcel.readInt());
      }

      @Override
      public Profesore[] newArray(final int size) {
         return new Profesore[size];
      }
   }
}

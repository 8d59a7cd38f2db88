/*
 * Describes one image record with a folder, a lock flag, an id, several names and a path, which
 * Gson maps from JSON keys, and passes it through an Android Parcel; Curso writes it inline right
 * after its Grupos list.
 */
package com.valritro.uanlapp.domain.models.nexus;


import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@Keep
public final class Imagen implements Parcelable {
   public static final int $stable = 8;
   /**
    * Curso calls this shared creator directly to rebuild its nested image.
    */
   public static final Creator<Imagen> CREATOR = new ImagenCreator();
   @SerializedName("CarpetaImagen")
   private final String CarpetaImagen;
   @SerializedName("ImagenBloqueada")
   private final boolean ImagenBloqueada;
   @SerializedName("ImagenId")
   private final int ImagenId;
   @SerializedName("Nombre")
   private final String Nombre;
   @SerializedName("NombreBanner")
   private final String NombreBanner;
   @SerializedName("NombrePreview")
   private final String NombrePreview;
   @SerializedName("Ruta")
   private final String Ruta;

   /**
    * All five strings are checked and throw on a null value, while the boolean and the int are not
    * checked.
    */
   public Imagen(final String CarpetaImagen, final boolean ImagenBloqueada, final int ImagenId, final String Nombre, final String NombreBanner, final String NombrePreview, final String Ruta) {
      Intrinsics.checkNotNullParameter(CarpetaImagen, "CarpetaImagen");
      Intrinsics.checkNotNullParameter(Nombre, "Nombre");
      Intrinsics.checkNotNullParameter(NombreBanner, "NombreBanner");
      Intrinsics.checkNotNullParameter(NombrePreview, "NombrePreview");
      Intrinsics.checkNotNullParameter(Ruta, "Ruta");
      this.CarpetaImagen = CarpetaImagen;
      this.ImagenBloqueada = ImagenBloqueada;
      this.ImagenId = ImagenId;
      this.Nombre = Nombre;
      this.NombreBanner = NombreBanner;
      this.NombrePreview = NombrePreview;
      this.Ruta = Ruta;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getCarpetaImagen() {
      return CarpetaImagen;
   }

   public final boolean getImagenBloqueada() {
      return ImagenBloqueada;
   }

   public final int getImagenId() {
      return ImagenId;
   }

   public final String getNombre() {
      return Nombre;
   }

   public final String getNombreBanner() {
      return NombreBanner;
   }

   public final String getNombrePreview() {
      return NombrePreview;
   }

   public final String getRuta() {
      return Ruta;
   }

   @Override
   public void writeToParcel(final Parcel out, final int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The layout is a string, then the lock flag as 1 or 0, then the id, then four strings, and
      // ImagenCreator depends on this order.
      out.writeString(CarpetaImagen);
      out.writeInt(ImagenBloqueada ? 1 : 0);
      out.writeInt(ImagenId);
      out.writeString(Nombre);
      out.writeString(NombreBanner);
      out.writeString(NombrePreview);
      out.writeString(Ruta);
   }

   public static final class ImagenCreator implements Creator {
      @Override
      public Imagen createFromParcel(final Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Every read happens inside the constructor argument list, which Java evaluates left to
         // right, so the argument order is the read order. Swapping two string arguments would
         // swap their values without any error, since all four share a type. The expression
         // readInt() != 0 turns the stored flag back into a boolean.
         return new Imagen(parcel.readString(), parcel.readInt() != 0, parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public Imagen[] newArray(final int size) {
         return new Imagen[size];
      }
   }
}

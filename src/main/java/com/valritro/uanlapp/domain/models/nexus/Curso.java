/*
 * Describes one course returned by a JSON API, with Gson mapping each field from the key in its
 * SerializedName, and moves the whole tree of nested objects through an Android Parcel.
 * writeToParcel flattens the course: it writes its own scalars and calls writeToParcel on each
 * nested Bienvenida, Grupo, Imagen, Modalidad, Profesore and Commitment value. CursoCreator
 * rebuilds the course by reading in exactly the same sequence, calling each nested CREATOR at the
 * matching point. The parcel carries no field tags, so the write order and the read order form one
 * contract, and changing one without the other shifts every later read.
 */
package com.valritro.uanlapp.domain.models.nexus;


import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Keep stops code shrinking from renaming or removing these fields, which Gson finds by
 * reflection.
 */
@Keep
public final class Curso implements Parcelable {
   public static final int $stable = 8;
   public static final Creator<Curso> CREATOR = new CursoCreator();
   @SerializedName("Alias")
   private final String Alias;
   @SerializedName("AreaAcademicaId")
   private final int AreaAcademicaId;
   @SerializedName("Bienvenida")
   private final Bienvenida bienvenida;
   @SerializedName("Color")
   private final String Color;
   @SerializedName("CursoId")
   private final int CursoId;
   @SerializedName("Disponible")
   private final boolean Disponible;
   @SerializedName("EnOBRITRA")
   private final boolean EnOBRITRA;
   @SerializedName("EsMaster")
   private final boolean EsMaster;
   @SerializedName("Estado")
   private final boolean Estado;
   @SerializedName("FechaFin")
   private final LocalDateTime FechaFin;
   @SerializedName("FechaInicio")
   private final LocalDateTime FechaInicio;
   @SerializedName("Grupos")
   private final List<Grupo> Grupos;
   @SerializedName("Imagen")
   private final Imagen imagen;
   @SerializedName("Modalidad")
   private final Modalidad modalidad;
   @SerializedName("Nombre")
   private final String Nombre;
   @SerializedName("Profesores")
   private final List<Profesore> Profesores;
   @SerializedName("Compromiso")
   private final Commitment commitment;

   /**
    * Every reference parameter is checked and throws on null, while the int and boolean parameters
    * need no check. Both lists are stored as given, so a caller that later changes a list also
    * changes this course.
    */
   public Curso(final String Alias, final int AreaAcademicaId, final Bienvenida bienvenida, final String Color, final int CursoId, final boolean Disponible, final boolean EnOBRITRA, final boolean EsMaster, final boolean Estado, final LocalDateTime FechaFin, final LocalDateTime FechaInicio, final List<Grupo> Grupos, final Imagen imagen, final Modalidad modalidad, final String Nombre, final List<Profesore> Profesores, final Commitment commitment) {
      Intrinsics.checkNotNullParameter(Alias, "Alias");
      Intrinsics.checkNotNullParameter(bienvenida, "Bienvenida");
      Intrinsics.checkNotNullParameter(Color, "Color");
      Intrinsics.checkNotNullParameter(FechaFin, "FechaFin");
      Intrinsics.checkNotNullParameter(FechaInicio, "FechaInicio");
      Intrinsics.checkNotNullParameter(Grupos, "Grupos");
      Intrinsics.checkNotNullParameter(imagen, "Imagen");
      Intrinsics.checkNotNullParameter(modalidad, "Modalidad");
      Intrinsics.checkNotNullParameter(Nombre, "Nombre");
      Intrinsics.checkNotNullParameter(Profesores, "Profesores");
      Intrinsics.checkNotNullParameter(commitment, "commitment");
      this.Alias = Alias;
      this.AreaAcademicaId = AreaAcademicaId;
      this.bienvenida = bienvenida;
      this.Color = Color;
      this.CursoId = CursoId;
      this.Disponible = Disponible;
      this.EnOBRITRA = EnOBRITRA;
      this.EsMaster = EsMaster;
      this.Estado = Estado;
      this.FechaFin = FechaFin;
      this.FechaInicio = FechaInicio;
      this.Grupos = Grupos;
      this.imagen = imagen;
      this.modalidad = modalidad;
      this.Nombre = Nombre;
      this.Profesores = Profesores;
      this.commitment = commitment;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getAlias() {
      return Alias;
   }

   public final int getAreaAcademicaId() {
      return AreaAcademicaId;
   }

   public final Bienvenida getBienvenida() {
      return bienvenida;
   }

   public final String getColor() {
      return Color;
   }

   public final Commitment getCommitment() {
      return commitment;
   }

   public final int getCursoId() {
      return CursoId;
   }

   public final boolean getDisponible() {
      return Disponible;
   }

   public final boolean getEnOBRITRA() {
      return EnOBRITRA;
   }

   public final boolean getEsMaster() {
      return EsMaster;
   }

   public final boolean getEstado() {
      return Estado;
   }

   public final LocalDateTime getFechaFin() {
      return FechaFin;
   }

   public final LocalDateTime getFechaInicio() {
      return FechaInicio;
   }

   public final List<Grupo> getGrupos() {
      return Grupos;
   }

   public final Imagen getImagen() {
      return imagen;
   }

   public final Modalidad getModalidad() {
      return modalidad;
   }

   public final String getNombre() {
      return Nombre;
   }

   public final List<Profesore> getProfesores() {
      return Profesores;
   }

   @Override
   public void writeToParcel(final Parcel out, final int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(Alias);
      out.writeInt(AreaAcademicaId);
      // Nested objects are written inline with no null marker or length, so the reader must call
      // each CREATOR at exactly this position.
      bienvenida.writeToParcel(out, flags);
      out.writeString(Color);
      out.writeInt(CursoId);
      // Each boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
      // nonzero int as true.
      out.writeInt(Disponible ? 1 : 0);
      out.writeInt(EnOBRITRA ? 1 : 0);
      out.writeInt(EsMaster ? 1 : 0);
      out.writeInt(Estado ? 1 : 0);
      // LocalDateTime implements Serializable, so both dates go through Java serialization and are
      // read back with readSerializable and a cast.
      out.writeSerializable(FechaFin);
      out.writeSerializable(FechaInicio);
      List<Grupo> grupos = Grupos;
      // Each list is written as its size followed by that many elements. For example, two groups
      // give the int 2 and then two Grupo layouts, and an empty list writes just 0.
      out.writeInt(grupos.size());

      for(Grupo grupo : grupos) {
         grupo.writeToParcel(out, flags);
      }

      imagen.writeToParcel(out, flags);
      modalidad.writeToParcel(out, flags);
      out.writeString(Nombre);
      List<Profesore> profesores = Profesores;
      out.writeInt(profesores.size());

      for(Profesore profesore : profesores) {
         profesore.writeToParcel(out, flags);
      }

      // Commitment is written last, so CursoCreator also reads it last, inside the constructor
      // call.
      commitment.writeToParcel(out, flags);
   }

   public static final class CursoCreator implements Creator {
      @Override
      public Curso createFromParcel(final Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The reads mirror writeToParcel field by field, and a null string read here, such as
         // Alias, makes the constructor throw.
         String alias = parcel.readString();
         int areaAcademicaId = parcel.readInt();
         Bienvenida bienvenida = Bienvenida.CREATOR.createFromParcel(parcel);
         String color = parcel.readString();
         int cursoId = parcel.readInt();
         // estadoDefault only seeds estado. The four boolean reads come in the written order:
         // Disponible, EnOBRITRA, EsMaster, Estado.
         boolean estadoDefault = false;
         boolean disponible;
         if (parcel.readInt() != 0) {
            disponible = true;
         } else {
            disponible = false;
         }

         boolean enObritra;
         if (parcel.readInt() != 0) {
            enObritra = true;
         } else {
            enObritra = false;
         }

         boolean esMaster;
         if (parcel.readInt() != 0) {
            esMaster = true;
         } else {
            esMaster = false;
         }

         boolean estado = estadoDefault;
         if (parcel.readInt() != 0) {
            estado = true;
         }

         // The casts expect both serialized objects to be LocalDateTime, and a null result makes
         // the constructor throw.
         LocalDateTime fechaFin = (LocalDateTime)parcel.readSerializable();
         LocalDateTime fechaInicio = (LocalDateTime)parcel.readSerializable();
         int size = parcel.readInt();
         // The list is presized to the stored count, and the loop reads exactly that many Grupo
         // records. With a size of 0 it reads none, and the next read is Imagen.
         ArrayList grupos = new ArrayList(size);

         for(int i = 0; i != size; ++i) {
            grupos.add(Grupo.CREATOR.createFromParcel(parcel));
         }

         Imagen imagen = Imagen.CREATOR.createFromParcel(parcel);
         Modalidad modalidad = Modalidad.CREATOR.createFromParcel(parcel);
         String nombre = parcel.readString();
         // size is reused for the professor count, which is stored right after Nombre.
         size = parcel.readInt();
         ArrayList profesores = new ArrayList(size);

         for(int i = 0; i != size; ++i) {
            profesores.add(Profesore.CREATOR.createFromParcel(parcel));
         }

         // Commitment.CREATOR runs as the last argument, after every other field has been read,
         // which matches its place at the end of writeToParcel.
         return new Curso(alias, areaAcademicaId, bienvenida, color, cursoId, disponible, enObritra, esMaster, estado, fechaFin, fechaInicio, grupos, imagen, modalidad, nombre, profesores, Commitment.CREATOR.createFromParcel(parcel));
      }

      @Override
      public Curso[] newArray(final int size) {
         return new Curso[size];
      }
   }
}

/*
 * Holds one assignment-like record as immutable fields, filled either by Gson through the
 * @SerializedName keys or by the constructor, which rejects a null Curso, description or either
 * date string. Instances move between Android components as Parcelables. writeToParcel emits the
 * twelve fields in a fixed order, and ParcelCreator.createFromParcel reads them back in that same
 * order, handing the nested Curso to its own parcel methods. The two dates stay raw strings and
 * are never parsed here.
 */
package com.valritro.uanlapp.domain.models.nexus;


import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@Keep
public final class Tarea implements Serializable, Parcelable {
    /**
     * The four counts come straight from the payload, and the class does not check that delivered,
     * evaluated, unsubmitted and total agree with each other.
     */
    @SerializedName("CantidadEntregados")
    private final int CantidadEntregados;
    @SerializedName("CantidadEstudiantesEvaluados")
    private final int CantidadEstudiantesEvaluados;
    @SerializedName("CantidadEstudiantesSinEntregar")
    private final int CantidadEstudiantesSinEntregar;
    @SerializedName("CantidadEstudiantesTotales")
    private final int CantidadEstudiantesTotales;
    /**
     * The Java field is lower-case curso, but the JSON key stays "Curso" because of the
     * annotation.
     */
    @SerializedName("Curso")
    private final Curso curso;
    @SerializedName("Descripcion")
    private final String Descripcion;
    @SerializedName("ElementoId")
    private final int ElementoId;
    @SerializedName("EnEquipo")
    private final boolean EnEquipo;
    @SerializedName("FechaFin")
    private final String FechaFin;
    @SerializedName("FechaInicio")
    private final String FechaInicio;
    @SerializedName("TipoElementoId")
    private final int TipoElementoId;
    @SerializedName("Valor")
    private final float Valor;

    public static final int $stable = 8;
    public static final Creator<Tarea> CREATOR = new ParcelCreator();

    /**
     * The null checks run before any field is assigned and report the parameter under its JSON
     * key. The ints, the boolean and the float are primitives and need no check.
     */
    public Tarea(int cantidadEntregados, int cantidadEstudiantesEvaluados, int cantidadEstudiantesSinEntregar, int cantidadEstudiantesTotales, Curso curso, String descripcion, int elementoId, boolean enEquipo, String fechaFin, String fechaInicio, int tipoElementoId, float valor) {
        Intrinsics.checkNotNullParameter(curso, "Curso");
        Intrinsics.checkNotNullParameter(descripcion, "Descripcion");
        Intrinsics.checkNotNullParameter(fechaFin, "FechaFin");
        Intrinsics.checkNotNullParameter(fechaInicio, "FechaInicio");
        this.CantidadEntregados = cantidadEntregados;
        this.CantidadEstudiantesEvaluados = cantidadEstudiantesEvaluados;
        this.CantidadEstudiantesSinEntregar = cantidadEstudiantesSinEntregar;
        this.CantidadEstudiantesTotales = cantidadEstudiantesTotales;
        this.curso = curso;
        this.Descripcion = descripcion;
        this.ElementoId = elementoId;
        this.EnEquipo = enEquipo;
        this.FechaFin = fechaFin;
        this.FechaInicio = fechaInicio;
        this.TipoElementoId = tipoElementoId;
        this.Valor = valor;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final int getCantidadEntregados() {
        return this.CantidadEntregados;
    }

    public final int getCantidadEstudiantesEvaluados() {
        return this.CantidadEstudiantesEvaluados;
    }

    public final int getCantidadEstudiantesSinEntregar() {
        return this.CantidadEstudiantesSinEntregar;
    }

    public final int getCantidadEstudiantesTotales() {
        return this.CantidadEstudiantesTotales;
    }

    public final Curso getCurso() {
        return this.curso;
    }

    public final String getDescripcion() {
        return this.Descripcion;
    }

    public final int getElementoId() {
        return this.ElementoId;
    }

    public final boolean getEnEquipo() {
        return this.EnEquipo;
    }

    public final String getFechaFin() {
        return this.FechaFin;
    }

    public final String getFechaInicio() {
        return this.FechaInicio;
    }

    public final int getTipoElementoId() {
        return this.TipoElementoId;
    }

    public final float getValor() {
        return this.Valor;
    }

    /**
     * This order is the parcel layout, and createFromParcel reads the exact same sequence. Adding,
     * removing or reordering a field means changing both places together.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.CantidadEntregados);
        out.writeInt(this.CantidadEstudiantesEvaluados);
        out.writeInt(this.CantidadEstudiantesSinEntregar);
        out.writeInt(this.CantidadEstudiantesTotales);
        // Curso writes itself inline into the same parcel, so its bytes sit between the fourth
        // count and Descripcion.
        this.curso.writeToParcel(out, flags);
        out.writeString(this.Descripcion);
        out.writeInt(this.ElementoId);
        // The boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        out.writeInt(this.EnEquipo ? 1 : 0);
        out.writeString(this.FechaFin);
        out.writeString(this.FechaInicio);
        out.writeInt(this.TipoElementoId);
        out.writeFloat(this.Valor);
    }

    public static final class ParcelCreator implements Creator<Tarea> {
        @Override
        public Tarea createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which is what lets this one expression read
            // the fields in write order. Curso.CREATOR must consume exactly what
            // curso.writeToParcel wrote, or every later read shifts.
            Tarea tarea = new Tarea(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), Curso.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readFloat());
            return tarea;
        }

        @Override
        public Tarea[] newArray(int size) {
            return new Tarea[size];
        }
    }
}

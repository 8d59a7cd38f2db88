/*
 * Carries a commitment record that Gson maps from JSON and that Android components pass around as
 * a Parcelable. The parcel constructor reads the fields in exactly the order writeToParcel writes
 * them. Booleans are stored as ints, and the optional student sits behind a presence flag.
 */
package com.valritro.uanlapp.domain.models.nexus

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Commitment (
    @SerializedName("CompromisoId")
    val id: Int,
    @SerializedName("Descripcion")
    val description: String?,
    @SerializedName("EsBloqueado")
    val isBlocked: Boolean,
    @SerializedName("Estado")
    val status: Boolean,
    @SerializedName("Estudiante")
    val student: StudentCommitment?
): Parcelable {
    /**
     * Any change to field order or encoding here must be mirrored in writeToParcel, or every later
     * read will misalign.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else StudentCommitment.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(description)
        parcel.writeInt(if (isBlocked) 1 else 0)
        parcel.writeInt(if (status) 1 else 0)
        // A 0 marker alone stands for a missing student. A 1 is followed by the student's own
        // fields, which the reader hands to StudentCommitment.CREATOR.
        if (student == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            student.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Commitment> {
        override fun createFromParcel(parcel: Parcel): Commitment {
            return Commitment(parcel)
        }

        override fun newArray(size: Int): Array<Commitment?> {
            return arrayOfNulls(size)
        }
    }
}

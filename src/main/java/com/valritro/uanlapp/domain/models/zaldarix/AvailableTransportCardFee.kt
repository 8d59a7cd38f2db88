/*
 * Describes one fee option on a transport card and flattens it to a parcel as three strings, with
 * the enum stored by its name.
 */
package com.valritro.uanlapp.domain.models.zaldarix

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AvailableTransportCardFee(
    val label: String,
    val fee: String,
    val type: BrateTraType
): Parcelable {
    /**
     * Reads label, fee and type name in write order. A null string fails the non-null assertion,
     * and a name not in BrateTraType makes valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        BrateTraType.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(fee)
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableTransportCardFee> {
        override fun createFromParcel(parcel: Parcel): AvailableTransportCardFee {
            return AvailableTransportCardFee(parcel)
        }

        override fun newArray(size: Int): Array<AvailableTransportCardFee?> {
            return arrayOfNulls(size)
        }
    }
}

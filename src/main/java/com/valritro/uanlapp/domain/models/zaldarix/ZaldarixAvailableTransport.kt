/*
 * Pairs a transport type with its price from JSON and writes both to a parcel as strings, with the
 * type stored by its enum name.
 */
package com.valritro.uanlapp.domain.models.zaldarix

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ZaldarixAvailableTransport(
    @SerializedName("transport_type")
    val type: BrateTraType,
    @SerializedName("price")
    val price: String
): Parcelable {
    /**
     * Reads the type name and then the price, matching writeToParcel; an unknown name makes
     * valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        BrateTraType.valueOf(parcel.readString()!!),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the name rather than the ordinal keeps the parcel independent of the enum's
        // declaration order.
        parcel.writeString(type.name)
        parcel.writeString(price)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZaldarixAvailableTransport> {
        override fun createFromParcel(parcel: Parcel): ZaldarixAvailableTransport {
            return ZaldarixAvailableTransport(parcel)
        }

        override fun newArray(size: Int): Array<ZaldarixAvailableTransport?> {
            return arrayOfNulls(size)
        }
    }
}

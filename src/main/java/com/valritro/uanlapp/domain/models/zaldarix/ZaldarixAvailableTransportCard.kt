/*
 * Bundles a transport card's texts, type, fee list and two int values into one Parcelable. Each
 * fee's fields are nested inline rather than written as a separate parcelable.
 */
package com.valritro.uanlapp.domain.models.zaldarix

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ZaldarixAvailableTransportCard(
    val title: String,
    val subtitle: String,
    val type: BrateTraType,
    val fees: List<AvailableTransportCardFee>,
    val color: Int,
    val image: Int
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        BrateTraType.valueOf(parcel.readString()!!),
        (0 until parcel.readInt()).map { AvailableTransportCardFee(parcel) },
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(type.name)
        // The size must come before the fees so the reader knows how many to read before it
        // reaches color and image.
        parcel.writeInt(fees.size)
        fees.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(color)
        parcel.writeInt(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZaldarixAvailableTransportCard> {
        override fun createFromParcel(parcel: Parcel): ZaldarixAvailableTransportCard {
            return ZaldarixAvailableTransportCard(parcel)
        }

        override fun newArray(size: Int): Array<ZaldarixAvailableTransportCard?> {
            return arrayOfNulls(size)
        }
    }
}

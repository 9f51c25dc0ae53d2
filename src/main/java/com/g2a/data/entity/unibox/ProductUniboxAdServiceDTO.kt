/*
 * Holds three optional ad-service identifiers and moves them through an Android Parcel.
 * writeToParcel writes the strings in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.g2a.data.entity.unibox

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProductUniboxAdServiceDTO(
    val campaignId: String?,
    val emissionArea: String?,
    val showId: String?,
) : Parcelable {

    /**
     * The read order must match writeToParcel, because swapping two reads would silently exchange
     * campaignId, emissionArea and showId.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(campaignId)
            writeString(emissionArea)
            writeString(showId)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductUniboxAdServiceDTO> {
            override fun createFromParcel(parcel: Parcel) = ProductUniboxAdServiceDTO(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ProductUniboxAdServiceDTO?>(size)
        }
    }
}

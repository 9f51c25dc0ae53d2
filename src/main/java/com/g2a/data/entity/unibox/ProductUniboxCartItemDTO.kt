/*
 * Carries the optional offer, context and discount-token strings of a cart entry and writes them
 * to an Android Parcel. CREATOR rebuilds an instance by reading the strings back in the order
 * writeToParcel wrote them.
 */
package com.g2a.data.entity.unibox

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProductUniboxCartItemDTO(
    val offerId: String?,
    val context: String?,
    val discountToken: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Parcel.writeString accepts null, so absent values come back as null after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(offerId)
            writeString(context)
            writeString(discountToken)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductUniboxCartItemDTO> {
            override fun createFromParcel(parcel: Parcel) = ProductUniboxCartItemDTO(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ProductUniboxCartItemDTO?>(size)
        }
    }
}

/*
 * Holds one media entry's type, original size, id and image URL as nullable strings so Android can
 * pass it through a Parcel. writeToParcel writes the five strings in a fixed order, and CREATOR
 * rebuilds the object via the private constructor, which reads them back in that order.
 */
package com.g2a.commons.model.unibox

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProductUniboxMedia(
    val type: String?,
    val originalWidth: String?,
    val originalHeight: String?,
    val id: String?,
    val imageUrl: String?,
) : Parcelable {
    /**
     * The read order must match writeToParcel; swapping two reads would move values between fields
     * without any error.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(type)
            writeString(originalWidth)
            writeString(originalHeight)
            writeString(id)
            writeString(imageUrl)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductUniboxMedia> {
            override fun createFromParcel(parcel: Parcel): ProductUniboxMedia =
                ProductUniboxMedia(parcel)

            override fun newArray(size: Int): Array<ProductUniboxMedia?> = arrayOfNulls(size)
        }
    }
}

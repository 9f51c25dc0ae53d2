/*
 * Holds one media entry as five nullable strings, with the original width and height kept as text.
 * writeToParcel emits type, width, height, id and image URL in that order, and createFromParcel
 * reads them back in the same order.
 */
package com.g2a.data.entity.unibox

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProductUniboxMediaDTO(
    val type: String?,
    val originalWidth: String?,
    val originalHeight: String?,
    val id: String?,
    val imageUrl: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(originalWidth)
        dest.writeString(originalHeight)
        dest.writeString(id)
        dest.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<ProductUniboxMediaDTO> {
        /**
         * The arguments follow writeToParcel's order; since all five are strings, reordering
         * either side would swap values without any error.
         */
        override fun createFromParcel(parcel: Parcel) = ProductUniboxMediaDTO(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductUniboxMediaDTO?>(size)
    }
}

/*
 * Holds a product's source type and optional seller count as a Parcelable, and the reader consumes
 * values in exactly the order the writer emits them.
 */
package com.g2a.data.entity.wishlist

import android.os.Parcel
import android.os.Parcelable

data class WishlistProductDetailsSourceDTO(
    val type: String?,
    val sellersCount: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // A presence flag precedes the nullable count
        if (sellersCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a sellersCount of 5 writes type, 1, 5, while null writes type, 0, so
            // the reader never consumes a count that was not written.
            parcel.writeInt(sellersCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WishlistProductDetailsSourceDTO> {
        override fun createFromParcel(parcel: Parcel): WishlistProductDetailsSourceDTO {
            return WishlistProductDetailsSourceDTO(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WishlistProductDetailsSourceDTO?> {
            return arrayOfNulls(size)
        }
    }
}

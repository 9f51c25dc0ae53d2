/*
 * Wraps a single optional product identifier as a Parcelable whose parcel holds just that one
 * string, and the extension in WishlistProductIdDTOKt turns it into the shared model.
 */
package com.g2a.data.entity.wishlist

import android.os.Parcel
import android.os.Parcelable

data class WishlistProductIdDTO(
    val productId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WishlistProductIdDTO> {
        override fun createFromParcel(parcel: Parcel): WishlistProductIdDTO {
            return WishlistProductIdDTO(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WishlistProductIdDTO?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a wishlist product's offer id and context string across Android Parcels. The CREATOR
 * reads the two strings in the same order that writeToParcel writes them.
 */
package com.g2a.data.entity.wishlist

import android.os.Parcel
import android.os.Parcelable

data class WishlistProductDetailsCartItemDTO(
    val offerId: String?,
    val context: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WishlistProductDetailsCartItemDTO> {
        override fun createFromParcel(parcel: Parcel): WishlistProductDetailsCartItemDTO {
            return WishlistProductDetailsCartItemDTO(
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<WishlistProductDetailsCartItemDTO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Swapping these two writes would swap offerId and context on read, because neither value is
     * tagged.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offerId)
        dest.writeString(context)
    }
}

/*
 * Holds the offer id and context of a wishlist product's cart entry and moves them through a
 * Parcel.
 */
package com.g2a.commons.model.wishlist

import android.os.Parcel
import android.os.Parcelable

data class WishlistProductDetailsCartItem(
    val offerId: String?,
    val context: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Both strings are written in declaration order, and createFromParcel reads them back in that
     * order; swapping either side would exchange offerId and context.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offerId)
        dest.writeString(context)
    }

    class Creator : Parcelable.Creator<WishlistProductDetailsCartItem> {
        override fun createFromParcel(parcel: Parcel): WishlistProductDetailsCartItem {
            return WishlistProductDetailsCartItem(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<WishlistProductDetailsCartItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishlistProductDetailsCartItem> = Creator()
    }
}

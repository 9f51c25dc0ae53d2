/*
 * Wraps one nullable product id string for a Parcel. It is written as a single string and read
 * back by the private constructor through CREATOR.
 */
package com.g2a.commons.model.wishlist

import android.os.Parcel
import android.os.Parcelable

data class WishlistProductId(
    val productId: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishlistProductId> = Creator()
    }

    class Creator : Parcelable.Creator<WishlistProductId> {
        override fun createFromParcel(parcel: Parcel): WishlistProductId = WishlistProductId(parcel)

        override fun newArray(size: Int): Array<WishlistProductId?> = arrayOfNulls(size)
    }

    private constructor(parcel: Parcel) : this(parcel.readString())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString accepts null, and readString then returns null.
        dest.writeString(productId)
    }
}

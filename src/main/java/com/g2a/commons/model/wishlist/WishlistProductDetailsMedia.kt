/*
 * Describes one media entry with a type, an original width and height kept as strings, an id and
 * an image URL, and flattens it into a Parcel for CREATOR to rebuild. writeToParcel and the Parcel
 * constructor must handle the five fields in the same order.
 */
package com.g2a.commons.model.wishlist

import android.os.Parcel
import android.os.Parcelable

data class WishlistProductDetailsMedia(
    val type: String?,
    val originalWidth: String?,
    val originalHeight: String?,
    val id: String?,
    val imageUrl: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Null fields are written as null strings and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(originalWidth)
        parcel.writeString(originalHeight)
        parcel.writeString(id)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WishlistProductDetailsMedia> {
        override fun createFromParcel(parcel: Parcel): WishlistProductDetailsMedia {
            return WishlistProductDetailsMedia(parcel)
        }

        override fun newArray(size: Int): Array<WishlistProductDetailsMedia?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds nullable media fields for a wishlist product: a type, a width and height kept as strings,
 * an id and an image URL. It packs them into an Android Parcel, and CREATOR rebuilds them by
 * reading back in write order.
 */
package com.g2a.data.entity.wishlist

import android.os.Parcel
import android.os.Parcelable

data class WishlistProductDetailsMediaDTO(
    val type: String?,
    val originalWidth: String?,
    val originalHeight: String?,
    val id: String?,
    val imageUrl: String?
) : Parcelable {
    /**
     * Five strings go out in a fixed order. If this order and the reads in createFromParcel
     * differ, values land in the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(originalWidth)
        writeString(originalHeight)
        writeString(id)
        writeString(imageUrl)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR: Parcelable.Creator<WishlistProductDetailsMediaDTO> {
        override fun createFromParcel(parcel: Parcel): WishlistProductDetailsMediaDTO = with(parcel) {
            WishlistProductDetailsMediaDTO(
                type = readString(),
                originalWidth = readString(),
                originalHeight = readString(),
                id = readString(),
                imageUrl = readString()
            )
        }

        override fun newArray(size: Int): Array<WishlistProductDetailsMediaDTO?> = arrayOfNulls(size)
    }
}

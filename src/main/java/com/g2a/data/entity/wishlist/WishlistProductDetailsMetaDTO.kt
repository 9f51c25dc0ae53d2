/*
 * Holds nullable product metadata for a wishlist item: ids, category, base price, type code and a
 * list of special kinds. It passes them through an Android Parcel, and CREATOR reads the four
 * strings and then the list in the same order they were written.
 */
package com.g2a.data.entity.wishlist

import android.os.Parcel
import android.os.Parcelable

data class WishlistProductDetailsMetaDTO(
    val productId: String?,
    val categorySlug: String?,
    val basePrice: String?,
    val productTypeCode: String?,
    val specialKinds: List<String>?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(productId)
        writeString(categorySlug)
        writeString(basePrice)
        writeString(productTypeCode)
        // A null list is written as a length marker of -1. createStringArrayList reads that marker
        // back as null, so a missing list stays null and does not become empty.
        writeStringList(specialKinds)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR: Parcelable.Creator<WishlistProductDetailsMetaDTO> {
        /**
         * The reads must match writeToParcel exactly, with four strings before the list.
         */
        override fun createFromParcel(parcel: Parcel): WishlistProductDetailsMetaDTO = with(parcel) {
            WishlistProductDetailsMetaDTO(
                productId = readString(),
                categorySlug = readString(),
                basePrice = readString(),
                productTypeCode = readString(),
                specialKinds = createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<WishlistProductDetailsMetaDTO?> = arrayOfNulls(size)
    }
}

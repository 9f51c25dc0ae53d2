/*
 * Holds product metadata strings plus an optional list of special-kind strings and makes it
 * Parcelable. The Parcel constructor reads exactly what writeToParcel writes, four strings and
 * then the list, so the two must change together.
 */
package com.g2a.commons.model.wishlist

import android.os.Parcel
import android.os.Parcelable

data class WishlistProductDetailsMeta(
    val productId: String?,
    val categorySlug: String?,
    val basePrice: String?,
    val productTypeCode: String?,
    val specialKinds: List<String>?
) : Parcelable {
    /**
     * createStringArrayList returns an ArrayList, or null when writeStringList was given null, so
     * a null specialKinds survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    )


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(productId)
            writeString(categorySlug)
            writeString(basePrice)
            writeString(productTypeCode)
            writeStringList(specialKinds)
        }
    }

    companion object CREATOR : Parcelable.Creator<WishlistProductDetailsMeta> {
        override fun createFromParcel(parcel: Parcel): WishlistProductDetailsMeta {
            return WishlistProductDetailsMeta(parcel)
        }

        override fun newArray(size: Int): Array<WishlistProductDetailsMeta?> {
            return arrayOfNulls(size)
        }
    }
}

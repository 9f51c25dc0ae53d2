/*
 * Carries eight optional product strings and copies them through an Android Parcel via CREATOR.
 * Every field is a nullable String, so no presence flags are needed, since Parcel.writeString and
 * readString handle null themselves.
 */
package com.g2a.commons.model.plus_box

import android.os.Parcel
import android.os.Parcelable

data class PlusBoxProductMeta(
    val productId: String?,
    val productBaseId: String?,
    val categorySlug: String?,
    val basePrice: String?,
    val baseDiscountAmount: String?,
    val sellerId: String?,
    val offerId: String?,
    val productTypeCode: String?
) : Parcelable {
    /**
     * Reads the eight strings by position, so this order must match writeToParcel exactly, or
     * values shift into the wrong fields, for example basePrice landing in categorySlug.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(productBaseId)
        dest.writeString(categorySlug)
        dest.writeString(basePrice)
        dest.writeString(baseDiscountAmount)
        dest.writeString(sellerId)
        dest.writeString(offerId)
        dest.writeString(productTypeCode)
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlusBoxProductMeta> {
        override fun createFromParcel(parcel: Parcel): PlusBoxProductMeta {
            return PlusBoxProductMeta(parcel)
        }

        override fun newArray(size: Int): Array<PlusBoxProductMeta?> {
            return arrayOfNulls(size)
        }
    }
}

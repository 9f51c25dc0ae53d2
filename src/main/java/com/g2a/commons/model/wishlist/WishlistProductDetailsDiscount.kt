/*
 * Holds three nullable strings (a pre-discount price, a discount amount and a percent) and makes
 * them Parcelable, so the object can be flattened into a Parcel and rebuilt by CREATOR.
 */
package com.g2a.commons.model.wishlist

import android.os.Parcel
import android.os.Parcelable

data class WishlistProductDetailsDiscount(
    val beforeDiscountPrice: String?, val amount: String?, val percent: String?
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them, so reordering either side
     * shifts values between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(beforeDiscountPrice)
        parcel.writeString(amount)
        parcel.writeString(percent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WishlistProductDetailsDiscount> {
        override fun createFromParcel(parcel: Parcel): WishlistProductDetailsDiscount {
            return WishlistProductDetailsDiscount(parcel)
        }

        override fun newArray(size: Int): Array<WishlistProductDetailsDiscount?> {
            return arrayOfNulls(size)
        }
    }
}

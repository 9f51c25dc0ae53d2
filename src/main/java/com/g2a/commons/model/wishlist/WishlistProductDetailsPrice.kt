/*
 * Holds an amount, a currency and an optional nested discount, and flattens all of it into one
 * Parcel so the discount needs no separate Parcelable entry.
 */
package com.g2a.commons.model.wishlist

import android.os.Parcel
import android.os.Parcelable

data class WishlistProductDetailsPrice(
    val amount: String?,
    val currency: String?,
    val discount: WishlistProductDetailsDiscount?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // Any nonzero marker means the three discount strings follow in the Parcel.
            if (it == 0) null else WishlistProductDetailsDiscount.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(currency)
        // The 0 or 1 marker comes before the discount fields: a null discount writes amount,
        // currency and 0, while a present one writes amount, currency, 1 and three strings.
        if (discount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            discount.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WishlistProductDetailsPrice> {
        override fun createFromParcel(parcel: Parcel): WishlistProductDetailsPrice {
            return WishlistProductDetailsPrice(parcel)
        }

        override fun newArray(size: Int): Array<WishlistProductDetailsPrice?> {
            return arrayOfNulls(size)
        }
    }
}

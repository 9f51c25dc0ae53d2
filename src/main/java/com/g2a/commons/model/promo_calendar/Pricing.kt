/*
 * Holds price and discount values as optional strings plus an optional Boolean flag, and writes
 * them to a Parcel field by field. writeToParcel and CREATOR must walk the fields in the same
 * order, because a Parcel stores only positions, not names.
 */
package com.g2a.commons.model.promo_calendar

import android.os.Parcel
import android.os.Parcelable

data class Pricing(
    val currency: String?,
    val basePrice: String?,
    val price: String?,
    val baseMaxPrice: String?,
    val maxPrice: String?,
    val discountUnit: Boolean?,
    val baseDiscountAmount: String?,
    val discountAmount: String?,
    val discountPercent: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        dest.writeString(basePrice)
        dest.writeString(price)
        dest.writeString(baseMaxPrice)
        dest.writeString(maxPrice)
        // Presence flag first, then the value itself
        if (discountUnit == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (discountUnit) 1 else 0)
        }
        dest.writeString(baseDiscountAmount)
        dest.writeString(discountAmount)
        dest.writeString(discountPercent)
    }

    override fun describeContents(): Int {
        return 0
    }

    /** @suppress */
    companion object CREATOR : Parcelable.Creator<Pricing> {
        override fun createFromParcel(parcel: Parcel): Pricing {
            // The presence int is read first, and the second int is read only when the first is
            // nonzero. A null flag therefore uses exactly one int, and the strings after it stay
            // aligned.
            return Pricing(
                currency = parcel.readString(),
                basePrice = parcel.readString(),
                price = parcel.readString(),
                baseMaxPrice = parcel.readString(),
                maxPrice = parcel.readString(),
                discountUnit = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                baseDiscountAmount = parcel.readString(),
                discountAmount = parcel.readString(),
                discountPercent = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Pricing?> {
            return arrayOfNulls(size)
        }
    }
}

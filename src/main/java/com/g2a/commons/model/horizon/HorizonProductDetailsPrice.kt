/*
 * Carries a price amount, currency and optional discount as a Parcelable. The amount stays a
 * String, so no number parsing happens here. The writer and CREATOR must keep the same field
 * order, and the discount is nested inline behind a 0/1 flag.
 */
package com.g2a.commons.model.horizon

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HorizonProductDetailsPrice(
    val amount: String?,
    val currency: String?,
    val discount: HorizonProductDetailsDiscount?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(currency)
        // Presence flag followed by the nested object's own fields
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discount.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HorizonProductDetailsPrice> {
        override fun createFromParcel(parcel: Parcel): HorizonProductDetailsPrice {
            // Example: a null discount writes only the flag 0, so the reader stops after it and
            // builds the object with discount = null.
            return HorizonProductDetailsPrice(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else HorizonProductDetailsDiscount.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HorizonProductDetailsPrice?> {
            return arrayOfNulls(size)
        }
    }
}

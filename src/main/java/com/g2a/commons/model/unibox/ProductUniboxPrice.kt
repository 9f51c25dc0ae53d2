/*
 * Lets a product price with an optional discount travel between Android components by flattening
 * it into a Parcel and rebuilding it in the same field order.
 */
package com.g2a.commons.model.unibox

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductUniboxPrice(
    val amount: String?,
    val currency: String?,
    val discount: ProductUniboxDiscount?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(currency)
        // A 0 or 1 flag precedes the discount so the reader knows whether its fields follow; with
        // 0 nothing else is written for it.
        if (discount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            discount.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductUniboxPrice> {
        override fun createFromParcel(parcelIn: Parcel): ProductUniboxPrice {
            // Reads mirror writeToParcel in order.
            return ProductUniboxPrice(
                parcelIn.readString(),
                parcelIn.readString(),
                if (parcelIn.readInt() == 0) null else ProductUniboxDiscount.CREATOR.createFromParcel(
                    parcelIn
                )
            )
        }

        override fun newArray(size: Int): Array<ProductUniboxPrice?> {
            return arrayOfNulls(size)
        }
    }
}

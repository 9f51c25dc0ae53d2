/*
 * Parcels three values held as nullable strings, so no number parsing or formatting happens here
 * and readers get back exactly the text that was written.
 */
package com.g2a.commons.model.unibox

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProductUniboxDiscount(
    val beforeDiscountPrice: String?,
    val amount: String?,
    val percent: String?
) : Parcelable {

    /**
     * Writes beforeDiscountPrice, amount and percent in that order, matching the three positional
     * readString calls in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(beforeDiscountPrice)
        dest.writeString(amount)
        dest.writeString(percent)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductUniboxDiscount> {
        override fun createFromParcel(parcel: Parcel): ProductUniboxDiscount {
            return ProductUniboxDiscount(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Hands back an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<ProductUniboxDiscount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductUniboxDiscount> = Creator()
    }
}

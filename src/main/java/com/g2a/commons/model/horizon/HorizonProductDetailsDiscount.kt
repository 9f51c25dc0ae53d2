/*
 * Flattens a discount's three values into a Parcel and rebuilds them. The values stay strings, so
 * nothing is parsed or formatted here. The write order must match the Creator's positional reads.
 */
package com.g2a.commons.model.horizon

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HorizonProductDetailsDiscount(
    val beforeDiscountPrice: String?,
    val amount: String?,
    val percent: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(beforeDiscountPrice)
        parcel.writeString(amount)
        parcel.writeString(percent)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HorizonProductDetailsDiscount> {
        /**
         * The reads are positional: the first string becomes beforeDiscountPrice, the second
         * becomes amount and the third becomes percent.
         */
        override fun createFromParcel(parcel: Parcel): HorizonProductDetailsDiscount {
            return HorizonProductDetailsDiscount(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, which the framework then fills.
         */
        override fun newArray(size: Int): Array<HorizonProductDetailsDiscount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HorizonProductDetailsDiscount> = Creator()
    }
}

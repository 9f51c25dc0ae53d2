/*
 * Parcels a discount record of four nullable strings. writeToParcel writes them and
 * createFromParcel reads them back in the same order: before-discount price, source, amount,
 * percent.
 */
package com.g2a.commons.model.plus_box

import android.os.Parcel
import android.os.Parcelable

data class PlusBoxProductDiscount(
    val beforeDiscountPrice: String?,
    val source: String?,
    val amount: String?,
    val percent: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(beforeDiscountPrice)
        parcel.writeString(source)
        parcel.writeString(amount)
        parcel.writeString(percent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlusBoxProductDiscount> {
        /**
         * The arguments are positional reads, so their order must match writeToParcel. Swapping
         * two lines would silently exchange values, because every field is a string.
         */
        override fun createFromParcel(parcel: Parcel): PlusBoxProductDiscount {
            return PlusBoxProductDiscount(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlusBoxProductDiscount?> {
            return arrayOfNulls(size)
        }
    }
}

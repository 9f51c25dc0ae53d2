/*
 * Describes the allowed amount range and decimal precision for one currency and makes it
 * Parcelable. The fields are written as currency, minAmount, maxAmount, precision, and
 * createFromParcel reads them back in that order.
 */
package com.g2a.wallet.models.currency

import android.os.Parcel
import android.os.Parcelable

data class CurrencyLimit(
    val currency: String,
    val minAmount: Float,
    val maxAmount: Float,
    val precision: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeFloat(minAmount)
        parcel.writeFloat(maxAmount)
        parcel.writeInt(precision)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrencyLimit> {
        override fun createFromParcel(parcel: Parcel): CurrencyLimit {
            // The !! throws if the parcel held a null currency, since the field is non-null.
            return CurrencyLimit(
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CurrencyLimit?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds an amount as a base value and a converted value, with a currency code. It is parceled as
 * two doubles followed by the currency string, and the Parcel constructor reads them back in the
 * same order.
 */
package com.g2a.common.models

import android.os.Parcel
import android.os.Parcelable

data class Price(
    val basePrice: Double,
    val convertedPrice: Double,
    val currency: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeDouble(basePrice)
        writeDouble(convertedPrice)
        writeString(currency)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * Product uses this as its default price when none is given.
         */
        val ZERO = Price(0.0, 0.0, "EUR")

        @JvmField
        val CREATOR: Parcelable.Creator<Price> = object : Parcelable.Creator<Price> {
            override fun createFromParcel(parcel: Parcel): Price = Price(parcel)

            override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds an amount as base and converted values with a currency code, and makes it Parcelable so
 * that CREATOR rebuilds what writeToParcel writes.
 */
package com.g2a.commons.model

import android.os.Parcel
import android.os.Parcelable

data class Price(
    val basePrice: Double,
    val convertedPrice: Double,
    val currency: String
) : Parcelable {

    companion object {
        val ZERO = Price(0.0, 0.0, "EUR")

        @JvmField
        val CREATOR: Parcelable.Creator<Price> = object : Parcelable.Creator<Price> {
            override fun createFromParcel(parcel: Parcel): Price {
                // Reads the fields in the same order writeToParcel writes them: base, then
                // converted, then currency. The !! fails if the currency string comes back null.
                return Price(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Price?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(basePrice)
        parcel.writeDouble(convertedPrice)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }
}

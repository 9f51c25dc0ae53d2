/*
 * Holds a marketplace transaction as nine optional text fields and a required id, all parcelled as
 * plain strings.
 */
package com.g2a.marketplace.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Only id is mutable and non-null; amounts are kept as strings, not numbers.
 */
data class MarketplaceTransaction(
    val status: String?,
    val type: String?,
    val amount: String?,
    val provisionAmount: String?,
    val currency: String?,
    val symbol: String?,
    val sign: String?,
    val paymentMethod: String?,
    val paymentMethodName: String?,
    var id: String
) : Parcelable {

    /**
     * Reads the ten strings in exactly the order writeToParcel writes them, so swapping any two
     * lines on either side shifts values into the wrong fields; id comes last and is asserted
     * non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(type)
        dest.writeString(amount)
        dest.writeString(provisionAmount)
        dest.writeString(currency)
        dest.writeString(symbol)
        dest.writeString(sign)
        dest.writeString(paymentMethod)
        dest.writeString(paymentMethodName)
        dest.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MarketplaceTransaction> {
        override fun createFromParcel(parcel: Parcel): MarketplaceTransaction {
            return MarketplaceTransaction(parcel)
        }

        override fun newArray(size: Int): Array<MarketplaceTransaction?> {
            return arrayOfNulls(size)
        }
    }
}

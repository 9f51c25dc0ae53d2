/*
 * Holds an offer's prices and sends them through a Parcel. Each nullable price is written as an
 * int flag, 0 for absent and 1 for present, and the double follows only when the flag is 1. The
 * constructor reads in the same order writeToParcel writes: price, boost flag and value,
 * basePrice, then tax flag and value.
 */
package com.g2a.commons.model.offers

import android.os.Parcel
import android.os.Parcelable

data class ProductOfferPrice(
    val price: Double,
    val boostPrice: Double?,
    val basePrice: Double,
    val basePriceWithTax: Double?
): Parcelable {
    constructor(parcel: Parcel) : this(
        price = parcel.readDouble(),
        boostPrice = parcel.readInt().let { hasBoostPrice ->
            when (hasBoostPrice) {
                // A zero flag means no double follows. Any nonzero flag reads the next double, so
                // a boostPrice of 9.99 is written as 1 then 9.99.
                0 -> null
                else -> parcel.readDouble()
            }
        },
        basePrice = parcel.readDouble(),
        basePriceWithTax = parcel.readInt().let { hasBasePriceWithTax ->
            when (hasBasePriceWithTax) {
                // This works the same way as the boostPrice flag, but for basePriceWithTax.
                0 -> null
                else -> parcel.readDouble()
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        // Changing this order or the flag scheme breaks reading in the parcel constructor.
        when (boostPrice) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(boostPrice)
            }
        }
        parcel.writeDouble(basePrice)
        when (basePriceWithTax) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(basePriceWithTax)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductOfferPrice> {
        override fun createFromParcel(parcel: Parcel): ProductOfferPrice {
            return ProductOfferPrice(parcel)
        }

        override fun newArray(size: Int): Array<ProductOfferPrice?> {
            return arrayOfNulls(size)
        }
    }
}

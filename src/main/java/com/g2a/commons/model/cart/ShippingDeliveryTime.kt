/*
 * Pairs a delivery time value with its unit, which defaults to "days", and parcels both as strings
 * in the order CREATOR reads them back.
 */
package com.g2a.commons.model.cart

import android.os.Parcel
import android.os.Parcelable

data class ShippingDeliveryTime(
    val measure: String = "days",
    val value: String?
) : Parcelable {
    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ShippingDeliveryTime> = object : Parcelable.Creator<ShippingDeliveryTime> {
            // The !! relies on writeToParcel always writing the non-null measure first.
            override fun createFromParcel(source: Parcel): ShippingDeliveryTime = ShippingDeliveryTime(
                source.readString()!!,
                source.readString()
            )

            override fun newArray(size: Int): Array<ShippingDeliveryTime?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(measure)
        writeString(value)
    }
}

/*
 * Holds a discount's id, unit and value as nullable strings and parcels them as three strings,
 * read back in place inside FortuneWheelDiscount's parcel.
 */
package com.g2a.commons.model.fortune_wheel

import android.os.Parcel
import android.os.Parcelable

data class FortuneWheelDiscountDetails(
    val id: String?,
    val unit: String?,
    val value: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order id, unit, value must match the three reads in createFromParcel; because all
        // three are strings, swapping either side silently mixes the fields.
        parcel.writeString(id)
        parcel.writeString(unit)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FortuneWheelDiscountDetails> {
        override fun createFromParcel(parcel: Parcel): FortuneWheelDiscountDetails {
            return FortuneWheelDiscountDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FortuneWheelDiscountDetails?> {
            return arrayOfNulls(size)
        }
    }
}

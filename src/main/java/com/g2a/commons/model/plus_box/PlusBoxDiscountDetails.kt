/*
 * Holds a discount's id, unit and value as nullable strings and moves them through a Parcel in one
 * fixed order. If either side swapped that order, fields would silently land in the wrong
 * properties.
 */
package com.g2a.commons.model.plus_box

import android.os.Parcel
import android.os.Parcelable

data class PlusBoxDiscountDetails(
    val id: String?,
    val unit: String?,
    val value: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * No presence flag is written here, because PlusBoxDiscount's own flag decides whether these
     * three strings are present.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(unit)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<PlusBoxDiscountDetails> {
        override fun createFromParcel(parcel: Parcel): PlusBoxDiscountDetails {
            return PlusBoxDiscountDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlusBoxDiscountDetails?> {
            return arrayOfNulls(size)
        }
    }
}

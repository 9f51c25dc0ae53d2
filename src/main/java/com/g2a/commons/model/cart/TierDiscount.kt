/*
 * Holds two nullable strings and carries them through an Android Parcel.
 */
package com.g2a.commons.model.cart

import android.os.Parcel
import android.os.Parcelable

data class TierDiscount(
    val unit: String?,
    val value: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TierDiscount> {
        override fun createFromParcel(parcel: Parcel): TierDiscount {
            // The reads run in the same order that writeToParcel writes them, unit first and then
            // value; swapping either side would move each string into the other field.
            return TierDiscount(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TierDiscount?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(unit)
        out.writeString(value)
    }

    override fun describeContents() = 0

}

/*
 * Wraps a single nullable campaign id and writes it to, or reads it from, a parcel as one string;
 * FortuneWheelDiscount embeds it after a presence flag.
 */
package com.g2a.commons.model.fortune_wheel

import android.os.Parcel
import android.os.Parcelable

data class FortuneWheelDiscountCampaign(
    val id: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FortuneWheelDiscountCampaign> {
        override fun createFromParcel(parcel: Parcel): FortuneWheelDiscountCampaign {
            // Reads exactly one string, matching writeToParcel, so the enclosing parcel's position
            // ends just past this object.
            return FortuneWheelDiscountCampaign(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FortuneWheelDiscountCampaign?> {
            return arrayOfNulls(size)
        }
    }
}

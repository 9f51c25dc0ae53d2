/*
 * Holds one optional subscription string that can be packed into a Parcel by itself or inside
 * PreorderPlus.
 */
package com.g2a.commons.model.payment_method

import android.os.Parcel
import android.os.Parcelable

data class PreorderPlusData(
    val subscription: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel, flags: Int
    ) {
        // writeString accepts null and readString returns it, so this field needs no separate
        // presence flag.
        dest.writeString(subscription)
    }

    companion object CREATOR : Parcelable.Creator<PreorderPlusData> {
        override fun createFromParcel(parcel: Parcel): PreorderPlusData =
            PreorderPlusData(parcel.readString())

        override fun newArray(size: Int): Array<PreorderPlusData?> = arrayOfNulls(size)
    }
}

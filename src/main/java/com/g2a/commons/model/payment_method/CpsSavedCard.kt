/*
 * Carries a saved card's id, last4 and type, any of which may be null, and writes them to an
 * Android Parcel as three strings in that order.
 */
package com.g2a.commons.model.payment_method

import android.os.Parcel
import android.os.Parcelable

data class CpsSavedCard(
    val id: String?,
    val last4: String?,
    val type: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(last4)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object itself serves as CREATOR and reads the three strings back in the same
     * order that writeToParcel wrote them.
     */
    companion object CREATOR : Parcelable.Creator<CpsSavedCard> {
        override fun createFromParcel(parcel: Parcel): CpsSavedCard {
            return CpsSavedCard(
                id = parcel.readString(),
                last4 = parcel.readString(),
                type = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CpsSavedCard?> {
            return arrayOfNulls(size)
        }
    }
}

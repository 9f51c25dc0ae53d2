/*
 * Carries an offer id, a context and a discount token, all nullable, across a Parcel through a
 * hand-written Parcelable implementation.
 */
package com.g2a.commons.model.plus_box

import android.os.Parcel
import android.os.Parcelable

data class PlusBoxCartItem(
    val offerId: String?,
    val context: String?,
    val discountToken: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeString(context)
        parcel.writeString(discountToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlusBoxCartItem> = object : Parcelable.Creator<PlusBoxCartItem> {
            // Reads the strings back in the order writeToParcel wrote them; the parcel holds no
            // field names, so reordering either side would swap values.
            override fun createFromParcel(parcel: Parcel): PlusBoxCartItem {
                return PlusBoxCartItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PlusBoxCartItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}

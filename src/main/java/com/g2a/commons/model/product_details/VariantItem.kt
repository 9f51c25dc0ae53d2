/*
 * Holds an optional numeric id and an optional text value. In a Parcel they are stored as a
 * presence flag, the id if present, then the nullable string.
 */
package com.g2a.commons.model.product_details

import android.os.Parcel
import android.os.Parcelable

data class VariantItem(
    val id: Int?,
    val value: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VariantItem> {
        override fun createFromParcel(parcel: Parcel): VariantItem {
            return VariantItem(
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VariantItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(value)
    }
}

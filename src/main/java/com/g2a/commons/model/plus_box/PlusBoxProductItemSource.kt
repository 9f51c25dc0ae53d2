/*
 * Parcels an item source type and an optional seller count. The count is stored as a presence flag
 * followed by the value, so a null count uses one int and a present count uses two.
 */
package com.g2a.commons.model.plus_box

import android.os.Parcel
import android.os.Parcelable

data class PlusBoxProductItemSource(
    val type: String?,
    val sellersCount: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // Presence flag followed by the value
        if (sellersCount == null) {
            parcel.writeInt(0)
            // Returning here writes no value int. This matches createFromParcel, which reads the
            // second int only when the flag is nonzero.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(sellersCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlusBoxProductItemSource> {
        override fun createFromParcel(parcel: Parcel): PlusBoxProductItemSource {
            return PlusBoxProductItemSource(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PlusBoxProductItemSource?> {
            return arrayOfNulls(size)
        }
    }
}

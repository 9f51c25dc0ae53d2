package com.g2a.commons.model.plus_box

import android.os.Parcel
import android.os.Parcelable

/**
 * One kind of reward a plus box can hold, e.g. games worth fromValue to toValue in unit, with the
 * chance (in percent) of drawing it.
 */
data class PlusBoxReward(
    val type: String?,
    val fromValue: String?,
    val toValue: String?,
    val unit: String?,
    val chance: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(fromValue)
        parcel.writeString(toValue)
        parcel.writeString(unit)
        // A nullable value is preceded by a presence flag (0 = null, 1 = value follows)
        if (chance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chance)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlusBoxReward> {
        override fun createFromParcel(parcel: Parcel): PlusBoxReward =
            PlusBoxReward(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

        override fun newArray(size: Int): Array<PlusBoxReward?> = arrayOfNulls(size)
    }
}

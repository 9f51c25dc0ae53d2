/*
 * Parcels a pack of three nullable strings.
 */
package com.g2a.commons.model.fortune_wheel

import android.os.Parcel
import android.os.Parcelable

data class FortuneWheelDetailsCashedCodePack(

    val id: String?,
    val unit: String?,
    val value: String?

): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeString stores null itself, so no presence flags are needed, and readString returns
        // null for it.
        writeString(id)
        writeString(unit)
        writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FortuneWheelDetailsCashedCodePack> =
            object : Parcelable.Creator<FortuneWheelDetailsCashedCodePack> {

                override fun createFromParcel(parcel: Parcel): FortuneWheelDetailsCashedCodePack =
                    FortuneWheelDetailsCashedCodePack(parcel.readString(), parcel.readString(), parcel.readString())

                override fun newArray(size: Int): Array<FortuneWheelDetailsCashedCodePack?> = arrayOfNulls(size)
            }
    }
}

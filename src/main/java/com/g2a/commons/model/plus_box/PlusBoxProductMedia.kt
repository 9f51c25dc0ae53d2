/*
 * Holds one media entry and flattens it into an Android Parcel and back through CREATOR. Reads
 * must follow the write order exactly, because a Parcel stores no field names.
 */
package com.g2a.commons.model.plus_box

import android.os.Parcel
import android.os.Parcelable

data class PlusBoxProductMedia(
    val type: String?,
    val id: String?,
    val originalWidth: Int?,
    val originalHeight: Int?,
    val imageUrl: String?
) : Parcelable {
    /**
     * For each nullable Int, any nonzero flag makes the next Int the value, while a 0 flag gives
     * null without reading another Int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(id)
        // A width of 1920 writes 1 and then 1920, while a null width writes only 0.
        originalWidth?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        originalHeight?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlusBoxProductMedia> {
        override fun createFromParcel(parcel: Parcel): PlusBoxProductMedia {
            return PlusBoxProductMedia(parcel)
        }

        override fun newArray(size: Int): Array<PlusBoxProductMedia?> {
            return arrayOfNulls(size)
        }
    }
}

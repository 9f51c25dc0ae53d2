/*
 * Describes one media entry with a type code and optional dimensions, and lets it pass through an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and the private parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.g2a.commons.model.product_details

import android.os.Parcel
import android.os.Parcelable

data class MediaItem(
    val value: String?,
    val thumbnail: String?,
    val type: Int,
    val width: Int?,
    val height: Int?
) : Parcelable {

    companion object {
        const val ITEM_COVER_IMAGE = 1
        const val ITEM_IMAGE = 2
        const val ITEM_YOUTUBE = 3
        @JvmField
        val CREATOR: Parcelable.Creator<MediaItem> = object : Parcelable.Creator<MediaItem> {
            override fun createFromParcel(parcel: Parcel) = MediaItem(parcel)

            override fun newArray(size: Int): Array<MediaItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(thumbnail)
        dest.writeInt(type)

        // A nullable Int is written as a 0/1 presence flag, then the value only if present: width
        // 640 writes 1, 640, while null writes a single 0.
        if (width == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(width)
        }

        if (height == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(height)
        }
    }

    /**
     * Kotlin evaluates arguments left to right, so the reads follow the write order, and each flag
     * decides whether the next Int is consumed.
     */
    private constructor(parcel: Parcel): this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )
}

/*
 * Holds an image's sources, default source and optional size, filled by Gson from JSON and passed
 * as a Parcelable. writeToParcel and the Parcel constructor share one field order: source count,
 * each source, default source, then width and height, each behind a presence flag.
 */
package com.g2a.new_layout.models.products

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Model for a media item image: its sources, default source, width and height.
 */
data class NLMediaItemImage(
    @SerializedName("sources") val sources: List<NLMediaItemImageSource>,
    @SerializedName("defaultSource") val defaultSource: String?,
    @SerializedName("width") val width: Int?,
    @SerializedName("height") val height: Int?
): Parcelable {
    constructor(parcel: Parcel) : this(
        mutableListOf<NLMediaItemImageSource>().apply {
            // Reads the count written first, then that many sources from the same parcel; a count
            // of 0 gives an empty list.
            repeat(parcel.readInt()) {
                add(NLMediaItemImageSource.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sources.size)
        sources.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(defaultSource)
        // Null writes 0 alone; a value writes 1 then the value, so width 640 gives 1, 640.
        width?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        height?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NLMediaItemImage> {
        override fun createFromParcel(parcel: Parcel): NLMediaItemImage {
            return NLMediaItemImage(parcel)
        }

        override fun newArray(size: Int): Array<NLMediaItemImage?> {
            return arrayOfNulls(size)
        }
    }
}

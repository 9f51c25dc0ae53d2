/*
 * Holds one image source's name, url and optional width, filled by Gson from JSON and parcelled
 * inside an image's source list. The Parcel constructor reads name, url and the flagged width in
 * the order writeToParcel writes them.
 */
package com.g2a.new_layout.models.products

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Model for one source of a media item image: its name, url and width.
 */

data class NLMediaItemImageSource(
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("width") val width: Int?
): Parcelable {
    /**
     * Name and url are asserted non-null on read, so a parcel holding null strings in those places
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        width?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NLMediaItemImageSource> {
        override fun createFromParcel(parcel: Parcel): NLMediaItemImageSource {
            return NLMediaItemImageSource(parcel)
        }

        override fun newArray(size: Int): Array<NLMediaItemImageSource?> {
            return arrayOfNulls(size)
        }
    }
}

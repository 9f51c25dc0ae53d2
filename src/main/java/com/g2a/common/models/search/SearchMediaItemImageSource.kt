/*
 * Holds one image variant's name, URL and optional width, mapped from JSON by Gson and carried
 * through a Parcel. The width is preceded by a presence int, so a null width survives the round
 * trip instead of becoming a number.
 */
package com.g2a.common.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchMediaItemImageSource(
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: Int?
) : Parcelable {
    /**
     * Mirrors writeToParcel: two strings, then a flag. Only a non-zero flag triggers a second
     * readInt. For example, flag 1 followed by 640 gives width 640, while flag 0 gives null and
     * reads nothing more.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        // presence flag, then the value when present
        if (width != null) {
            parcel.writeInt(1)
            parcel.writeInt(width)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchMediaItemImageSource> {
        override fun createFromParcel(parcel: Parcel): SearchMediaItemImageSource {
            return SearchMediaItemImageSource(parcel)
        }

        override fun newArray(size: Int): Array<SearchMediaItemImageSource?> {
            return arrayOfNulls(size)
        }
    }
}

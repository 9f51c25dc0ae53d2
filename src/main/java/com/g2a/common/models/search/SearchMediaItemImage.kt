/*
 * Holds a list of image sources and an optional default source, mapped from JSON field names by
 * Gson and carried through a Parcel. The parcel layout is the source count, then each source's own
 * fields in list order, then the default string.
 */
package com.g2a.common.models.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchMediaItemImage(
    @SerializedName("sources")
    val sources: List<SearchMediaItemImageSource>,
    @SerializedName("defaultSource")
    val defaultSource: String?
) : Parcelable {
    /**
     * Rebuilds the list by reading the count and calling the source CREATOR that many times. A
     * zero count gives an empty list, never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.let {
            // count followed by the items, without per-item null markers
            var count = it.readInt()
            val sources = ArrayList<SearchMediaItemImageSource>(count)
            while (count != 0) {
                sources.add(SearchMediaItemImageSource.CREATOR.createFromParcel(it))
                count--
            }
            sources
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No marker is written for the list itself, so sources must be non-null when written.
        parcel.writeInt(sources.size)
        for (source in sources) {
            source.writeToParcel(parcel, 0)
        }
        // Written after every source, so the constructor's readString runs only once all sources
        // are consumed. A null value comes back as null.
        parcel.writeString(defaultSource)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchMediaItemImage> {
        override fun createFromParcel(parcel: Parcel): SearchMediaItemImage {
            return SearchMediaItemImage(parcel)
        }

        override fun newArray(size: Int): Array<SearchMediaItemImage?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes an image for a search media item: a non-null list of sources parsed from "sources" and
 * an optional "defaultSource" string, made Parcelable. The sources go first as a count and
 * entries, then the default source. createFromParcel reads them in that order, so the two methods
 * must change together.
 */
package com.g2a.data.entity.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchMediaItemImageDTO(
    @SerializedName("sources")
    val sources: List<SearchMediaItemImageSourceDTO>,
    @SerializedName("defaultSource")
    val defaultSource: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The list is written as its size followed by its items
        dest.writeInt(sources.size)
        for (source in sources) {
            source.writeToParcel(dest, flags)
        }
        // writeString accepts null, so a missing default source needs no flag and reads back as
        // null.
        dest.writeString(defaultSource)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchMediaItemImageDTO> {
        override fun createFromParcel(parcel: Parcel): SearchMediaItemImageDTO {
            val size = parcel.readInt()
            val sources = ArrayList<SearchMediaItemImageSourceDTO>(size)
            repeat(size) {
                sources.add(SearchMediaItemImageSourceDTO.CREATOR.createFromParcel(parcel))
            }
            val defaultSource = parcel.readString()
            return SearchMediaItemImageDTO(sources, defaultSource)
        }

        override fun newArray(size: Int): Array<SearchMediaItemImageDTO?> {
            return arrayOfNulls(size)
        }
    }
}

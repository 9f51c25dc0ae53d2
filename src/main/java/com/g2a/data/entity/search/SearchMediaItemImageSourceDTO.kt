/*
 * Holds one image source, its name, URL and optional width as parsed by Gson. It is written to a
 * Parcel as two strings followed by a flagged int.
 */
package com.g2a.data.entity.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchMediaItemImageSourceDTO(
    @SerializedName("name")
    val name: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("width")
    val width: Int?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(url)
        // A leading 0/1 marks a missing or present width
        if (width == null) {
            dest.writeInt(0)
            // Nothing follows a null width: null writes only 0, while a width of 320 writes 1 then
            // 320.
            return
        }
        dest.writeInt(1)
        dest.writeInt(width)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchMediaItemImageSourceDTO> {
        override fun createFromParcel(parcel: Parcel): SearchMediaItemImageSourceDTO {
            return SearchMediaItemImageSourceDTO(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SearchMediaItemImageSourceDTO?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps an optional category id read from JSON and parcels it as an int presence flag, followed by
 * the long only when the id is present.
 */
package com.g2a.data.entity.search.filters

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchTagsFromCategoryDTO(
    @SerializedName("id") val id: Long?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchTagsFromCategoryDTO> {
        /**
         * Reads the flag first. A flag of 0 yields a null id without consuming a long, matching a
         * write of just 0.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            SearchTagsFromCategoryDTO(
                id = if (readInt() == 0) null else readLong(),
            )
        }

        override fun newArray(size: Int): Array<SearchTagsFromCategoryDTO?> {
            return arrayOfNulls(size)
        }
    }
}

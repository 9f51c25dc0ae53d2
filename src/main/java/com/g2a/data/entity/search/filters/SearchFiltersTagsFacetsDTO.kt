/*
 * Holds one facet of a tag, with id, name and count read from JSON, and parcels these fields in
 * the fixed order id, name, count.
 */
package com.g2a.data.entity.search.filters

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchFiltersTagsFacetsDTO(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("count") val count: Long?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Id and count each get a presence flag before their long. For example, id 5 with a
            // null name and null count writes 1, 5, a null string, 0, and reading it back rebuilds
            // the same values.
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
            writeString(name)
            if (count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(count)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchFiltersTagsFacetsDTO> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            SearchFiltersTagsFacetsDTO(
                id = if (readInt() == 0) null else readLong(),
                name = readString(),
                count = if (readInt() == 0) null else readLong(),
            )
        }

        override fun newArray(size: Int): Array<SearchFiltersTagsFacetsDTO?> {
            return arrayOfNulls(size)
        }
    }
}

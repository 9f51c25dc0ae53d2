/*
 * Holds one tag group that Gson reads from JSON (id, name, slug, facets) and parcels it for
 * passing between Android components. writeToParcel and createFromParcel must handle the fields in
 * the same order: id, name, slug, facets. The nullable id and facets list use a leading 0/1
 * presence flag, while name and slug rely on Parcel's string methods, which write and read null
 * themselves.
 */
package com.g2a.data.entity.search.filters

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchFiltersTagsDTO(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("facets") val facets: List<SearchFiltersTagsFacetsDTO?>?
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
            writeString(name)
            writeString(slug)
            // Facets are written as a flag, then the list size, then a flag and the facet's own
            // fields for each element. For example, [f] writes 1, 1, 1, then the data of f.
            if (facets == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(facets.size)
                facets.forEach {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        it.writeToParcel(this, flags)
                    }
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchFiltersTagsDTO> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            SearchFiltersTagsDTO(
                id = if (readInt() == 0) null else readLong(),
                name = readString(),
                slug = readString(),
                facets = if (readInt() == 0) null else (0 until readInt()).map {
                    if (readInt() == 0) null else SearchFiltersTagsFacetsDTO.createFromParcel(this)
                },
            )
        }

        override fun newArray(size: Int): Array<SearchFiltersTagsDTO?> {
            return arrayOfNulls(size)
        }
    }
}

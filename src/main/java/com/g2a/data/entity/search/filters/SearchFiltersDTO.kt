/*
 * Holds search filter data that Gson reads from the JSON keys category, availability and
 * attributes, and lets it travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order (category, availability,
 * attributes), because a Parcel stores no field names and each read takes the next value. Every
 * nullable value is preceded by an int flag, 0 for null and 1 for present.
 */
package com.g2a.data.entity.search.filters

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchFiltersDTO(
    @SerializedName("category") val category: SearchFiltersCategoryDTO?,
    @SerializedName("availability") val availability: List<SearchFiltersAttributesItemDTO?>?,
    @SerializedName("attributes") val attributes: List<SearchFiltersAttributesItemDTO?>?,
) : Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            if (category == null) {
                writeInt(0)
            } else {
                writeInt(1)
                category.writeToParcel(this, flags)
            }
            if (availability == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Each list writes its size after the flag, then a flag before every element. For
                // example, [null, item] becomes 1, 2, 0, 1 followed by the item's own data. An
                // empty list writes 1, 0 and reads back as empty, not null.
                writeInt(availability.size)
                availability.forEach {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        it.writeToParcel(this, flags)
                    }
                }
            }
            if (attributes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(attributes.size)
                attributes.forEach {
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

    companion object CREATOR : Parcelable.Creator<SearchFiltersDTO> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            // Named arguments are evaluated in the order written, which matches the write order.
            // Each list size is read only after its flag is 1.
            SearchFiltersDTO(
                category = if (readInt() == 0) null else SearchFiltersCategoryDTO.CREATOR.createFromParcel(this),
                availability = if (readInt() == 0) null else (0 until readInt()).map {
                    if (readInt() == 0) null else SearchFiltersAttributesItemDTO.CREATOR.createFromParcel(this)
                },
                attributes = if (readInt() == 0) null else (0 until readInt()).map {
                    if (readInt() == 0) null else SearchFiltersAttributesItemDTO.CREATOR.createFromParcel(this)
                },
            )
        }

        override fun newArray(size: Int): Array<SearchFiltersDTO?> {
            return arrayOfNulls(size)
        }
    }
}

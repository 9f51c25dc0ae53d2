/*
 * Carries one filter attribute's name and optional count, filled by Gson from the JSON keys in the
 * annotations, and lets it travel as a Parcelable. writeToParcel and CREATOR must agree on field
 * order: the name comes first, then a flag int and, only when the flag is 1, the count.
 */
package com.g2a.data.entity.search.filters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SearchFiltersAttributesItemDTO(
    @SerializedName("name") val name: String?,
    @SerializedName("count") val count: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // A nullable count is preceded by a presence flag
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFiltersAttributesItemDTO> = object : Parcelable.Creator<SearchFiltersAttributesItemDTO> {
            override fun createFromParcel(parcel: Parcel): SearchFiltersAttributesItemDTO {
                // Reads in the same order as writeToParcel. A flag of 0 gives a null count, and
                // any other flag reads the next int.
                return SearchFiltersAttributesItemDTO(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SearchFiltersAttributesItemDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Wraps the search aggregator's nullable list of products, which Gson parses from the "items" key,
 * and makes it Parcelable. The parcel holds a presence flag, then the size, then each product
 * written by its own writeToParcel. createFromParcel reads these back in the same order.
 */
package com.g2a.data.entity.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchAggregatorResponseDTO(
    @SerializedName("items")
    val items: List<SearchProductDTO>?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 marks a missing or present list, followed by its size and items
        if (items == null) {
            dest.writeInt(0)
            // Returning here writes nothing else, so a null list takes a single int, and the
            // reader stops as soon as it sees the 0.
            return
        }
        dest.writeInt(1)
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchAggregatorResponseDTO> {
        override fun createFromParcel(parcel: Parcel): SearchAggregatorResponseDTO {
            val items = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SearchProductDTO>(size)
                repeat(size) {
                    list.add(SearchProductDTO.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return SearchAggregatorResponseDTO(items)
        }

        override fun newArray(size: Int): Array<SearchAggregatorResponseDTO?> {
            return arrayOfNulls(size)
        }
    }
}

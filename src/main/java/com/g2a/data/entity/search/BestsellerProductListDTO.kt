/*
 * Holds a bestseller search response that Gson parses from the "items" and "filters" JSON keys,
 * and lets it travel inside a Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * fields in the same order: the nullable item list first, then the filters. Each item and the
 * filters use their own parcel code.
 */
package com.g2a.data.entity.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.g2a.data.entity.search.filters.FiltersDTO
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@Keep
data class BestsellerProductListDTO(
    @SerializedName("items")
    val items: List<BestsellerProductDTO>?,
    @SerializedName("filters")
    val newFilter: FiltersDTO
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 marks a missing or present list, followed by its size and items
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // An empty list is written as 1 then 0, so it reads back as an empty list rather than
            // null.
            dest.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(dest, flags)
            }
        }
        newFilter.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BestsellerProductListDTO> {
        override fun createFromParcel(parcel: Parcel): BestsellerProductListDTO {
            val items = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<BestsellerProductDTO>(size)
                repeat(size) {
                    // parcelableCreator looks up the Creator of the item type, and the loop calls
                    // it once per item, so exactly size items are read before the filters.
                    list.add(parcelableCreator<BestsellerProductDTO>().createFromParcel(parcel))
                }
                list
            }
            val newFilter = FiltersDTO.CREATOR.createFromParcel(parcel)
            return BestsellerProductListDTO(items, newFilter)
        }

        override fun newArray(size: Int): Array<BestsellerProductListDTO?> {
            return arrayOfNulls(size)
        }
    }
}

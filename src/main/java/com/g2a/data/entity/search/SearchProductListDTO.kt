/*
 * Holds one search response read by Gson, with a nullable product list under "items" and filters
 * under "filters", and passes it between Android components as a Parcelable. The parcel
 * constructor must read exactly what writeToParcel writes, in the same order: the list block
 * first, then the filters, each in its own type's parcel format.
 */
package com.g2a.data.entity.search

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.g2a.data.entity.search.filters.FiltersDTO
import com.g2a.data.entity.unibox.ProductUniboxDTO
import com.google.gson.annotations.SerializedName

@Keep
data class SearchProductListDTO(
    @SerializedName("items") val items: List<ProductUniboxDTO>?,
    @SerializedName("filters") val newFilter: FiltersDTO
) : Parcelable {
    // Items are written as a presence flag, then the size and each item in order.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ProductUniboxDTO.CREATOR.createFromParcel(parcel) },
        FiltersDTO.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (items == null) {
            // A 0 flag marks a null list. An empty list is written as 1 and then size 0, so it
            // reads back as empty, not null.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
        // The filters go last because the constructor reads them only after the whole list block.
        newFilter.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchProductListDTO> {
        override fun createFromParcel(parcel: Parcel): SearchProductListDTO {
            return SearchProductListDTO(parcel)
        }

        override fun newArray(size: Int): Array<SearchProductListDTO?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the product items and filters from a search response and carries them through a Parcel.
 * Each nullable part is preceded by a 1 or 0 marker. The constructor must read the parts in
 * exactly the order writeToParcel writes them: the items block first, then the filters block.
 */
package com.g2a.common.models.search

import android.os.Parcel
import android.os.Parcelable
import com.g2a.common.models.search.filter.SearchFiltersResponse
import com.google.gson.annotations.SerializedName

data class SearchProductListResponse(
    @SerializedName("items")
    val items: List<SearchProductResponse>?,
    @SerializedName("filters")
    val filters: SearchFiltersResponse?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.let {
            // A 0 marker means items was null. Otherwise a count and the items follow: for
            // example, 1, 2, item, item gives a two-element list, while 1, 0 gives an empty list.
            if (it.readInt() != 0) {
                var count = it.readInt()
                val items = ArrayList<SearchProductResponse>(count)
                while (count != 0) {
                    items.add(SearchProductResponse.CREATOR.createFromParcel(it))
                    count--
                }
                items
            } else {
                null
            }
        },
        if (parcel.readInt() != 0) SearchFiltersResponse.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // let returns Unit for a non-null list, so the elvis branch writes 0 only when items is
        // null.
        items?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        filters?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchProductListResponse> {
        override fun createFromParcel(parcel: Parcel): SearchProductListResponse {
            return SearchProductListResponse(parcel)
        }

        override fun newArray(size: Int): Array<SearchProductListResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Represents a search tag with an id, name, slug and facet list, filled by Gson and parcelled by
 * hand so that SearchFiltersCategoryResponse can embed it. Facet entries may be null, so the
 * layout carries a flag for the id, one for the whole list and one before each facet.
 */
package com.g2a.common.models.search.filter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchFiltersTagsResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("facets")
    val facets: List<SearchFiltersTagsFacetsResponse?>?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(id!=null){
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }else{
            parcel.writeInt(0)
        }

        parcel.writeString(name)
        parcel.writeString(slug)
        if(facets!=null){
            parcel.writeInt(1)
            parcel.writeInt(facets!!.size)
            // For facets [f, null] this writes 1, then 2, then 1 followed by f's fields, then a
            // lone 0 for the null entry.
            facets!!.forEach {
                if(it!=null){
                    parcel.writeInt(1)
                    it.writeToParcel(parcel,0)
                }else{
                    parcel.writeInt(0)
                }
            }
        }else{
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFiltersTagsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<SearchFiltersTagsResponse>{
        override fun createFromParcel(parcel: Parcel): SearchFiltersTagsResponse {
            return SearchFiltersTagsResponse(
                id = if(parcel.readInt() != 0) parcel.readLong() else null,
                name = parcel.readString(),
                slug = parcel.readString(),
                facets = if(parcel.readInt() != 0) (0 until parcel.readInt()).map { if(parcel.readInt() != 0) SearchFiltersTagsFacetsResponse.CREATOR.createFromParcel(parcel) else null } as ArrayList else null
            )
        }

        override fun newArray(size: Int): Array<SearchFiltersTagsResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one search-filter category that Gson fills from JSON and that is written into a Parcel by
 * hand. writeToParcel and Creator.createFromParcel must keep the same field order. An int flag (1
 * present, 0 null) comes before the optional id and the tag list, and each tag writes itself
 * through SearchFiltersTagsResponse.
 */
package com.g2a.common.models.search.filter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchFiltersCategoryResponse(

    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("tags")
    val tags: List<SearchFiltersTagsResponse>?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(id!=null){
            parcel.writeInt(1)
            parcel.writeLong(id)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(name)
        parcel.writeString(slug)
        // For two tags this writes 1, then 2, then each tag's fields back to back. No flag is
        // written per tag because the elements cannot be null.
        if(tags!=null){
            parcel.writeInt(1)
            parcel.writeInt(tags!!.size)
            tags!!.map { it.writeToParcel(parcel,0)}
        }else{
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFiltersCategoryResponse> = Creator()
    }

    class Creator : Parcelable.Creator<SearchFiltersCategoryResponse>{
        override fun createFromParcel(parcel: Parcel): SearchFiltersCategoryResponse {
            var id_ = if(parcel.readInt() != 0) parcel.readLong() else null
            var name_ = parcel.readString()
            var slug_ = parcel.readString()
            // The first int is the presence flag and the second is the count, read in the order
            // writeToParcel wrote them.
            var tags_ = if(parcel.readInt() != 0) (0 until parcel.readInt()).map {SearchFiltersTagsResponse.CREATOR.createFromParcel(parcel)} as ArrayList else null

            return SearchFiltersCategoryResponse(
                id = id_,
                name = name_,
                slug = slug_,
                tags = tags_)
        }

        override fun newArray(size: Int): Array<SearchFiltersCategoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}

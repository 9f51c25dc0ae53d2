/*
 * Describes one facet of a search tag, with an id, a name and a count, filled by Gson and written
 * to a Parcel by hand. The layout is a flag and a long for id, then the name string, then a flag
 * and a long for count.
 */
package com.g2a.common.models.search.filter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchFiltersTagsFacetsResponse(

    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("count")
    val count: Long?

  ) : Parcelable {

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
        // A null count writes only 0, so the reader must not call readLong when it sees that flag.
        if(count!=null){
            parcel.writeInt(1)
            parcel.writeLong(count!!)
        }else{
            parcel.writeInt(0)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFiltersTagsFacetsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<SearchFiltersTagsFacetsResponse>{
        override fun createFromParcel(parcel: Parcel): SearchFiltersTagsFacetsResponse {
            // Kotlin evaluates named arguments in the order they are written, which matches the
            // write order of id, name and count.
            return SearchFiltersTagsFacetsResponse(id = if(parcel.readInt() != 0) parcel.readLong() else null,
                name = parcel.readString(),
                count = if(parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<SearchFiltersTagsFacetsResponse?> {
            return arrayOfNulls(size)
        }
    }
}

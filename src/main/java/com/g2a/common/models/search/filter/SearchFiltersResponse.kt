/*
 * Wraps the optional category of a search-filter response for Gson and carries it through a
 * Parcel. A present category is written after a 1 flag, and an absent one writes only a 0.
 */
package com.g2a.common.models.search.filter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchFiltersResponse(

    @SerializedName("category")
    val category: SearchFiltersCategoryResponse?

):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(category!=null){
            parcel.writeInt(1)
            category!!.writeToParcel(parcel,0)
        }else{
            parcel.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchFiltersResponse> = Creator()
    }

    class Creator : Parcelable.Creator<SearchFiltersResponse>{
        override fun createFromParcel(parcel: Parcel): SearchFiltersResponse {
            // The flag must be read before delegating, or the category's Creator would read the
            // flag as its own id flag.
            return SearchFiltersResponse(category = if(parcel.readInt() != 0) SearchFiltersCategoryResponse.CREATOR.createFromParcel(parcel) else null)
        }
        override fun newArray(size: Int): Array<SearchFiltersResponse?> {
            return arrayOfNulls(size)
        }
    }
}

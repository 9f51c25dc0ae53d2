/*
 * Lets a named filter item with an optional count cross Android parcels. The writer and CREATOR's
 * reader must keep one field order: name first, then the count marker, then the count.
 */
package com.g2a.commons.model.search.filters

import android.os.Parcel
import android.os.Parcelable

data class SearchFiltersAttributesItem(
    val name: String?,
    val count: Int?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // A leading 0 marks a missing count, 1 a present one
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchFiltersAttributesItem> {
        override fun createFromParcel(parcel: Parcel): SearchFiltersAttributesItem {
            return SearchFiltersAttributesItem(
                parcel.readString(),
                if (parcel.readInt() == 0){ null }else{
                parcel.readInt()}
            )
        }

        override fun newArray(size: Int): Array<SearchFiltersAttributesItem?> {
            return arrayOfNulls(size)
        }
    }
}

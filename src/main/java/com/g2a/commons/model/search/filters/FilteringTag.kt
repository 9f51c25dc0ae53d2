/*
 * Holds a tag's numeric value and optional label, writing them to a Parcel as a long and then a
 * string, which createFromParcel reads back in that same order.
 */
package com.g2a.commons.model.search.filters

import android.os.Parcel
import android.os.Parcelable

data class FilteringTag(
    val value: Long,
    val label: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(value)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilteringTag> {
        override fun createFromParcel(parcel: Parcel): FilteringTag {
            // This order must match writeToParcel, because FilteringTagGroup reads each tag inline
            // through this method.
            return FilteringTag(
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FilteringTag?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Pairs a numeric tag value with an optional label and writes both to a Parcel, value first, so
 * CREATOR can read them back in the same order.
 */
package com.g2a.common.models.filter

import android.os.Parcel
import android.os.Parcelable

data class FilteringTag(val value: Long, val label: String? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(value)
        dest.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilteringTag> {
            override fun createFromParcel(parcel: Parcel) =
                FilteringTag(
                    value = parcel.readLong(),
                    label = parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<FilteringTag>(size)
        }
    }
}

/*
 * Holds a filter option's name and count and converts them to and from a Parcel, reading the
 * fields in the order they are written.
 */
package com.g2a.data.entity.search.filters

import android.os.Parcel
import android.os.Parcelable

data class FilterOptionDTO(
    val name: String?,
    val count: Int?,
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // A nullable int is written as a 0/1 presence flag followed by the value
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

    companion object CREATOR : Parcelable.Creator<FilterOptionDTO> {
        override fun createFromParcel(parcel: Parcel): FilterOptionDTO {
            // The name is read first because it is written before the count's flag. A null count
            // leaves only a 0 in the parcel, so no count value is read after it.
            return FilterOptionDTO(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FilterOptionDTO?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a facet's id, name and count and converts them to and from an Android Parcel. The write
 * and read sides must handle the fields in the same order for a round trip to work.
 */
package com.g2a.data.entity.search.filters

import android.os.Parcel
import android.os.Parcelable

data class FacetDTO(
    val id: Int?,
    val name: String?,
    val count: Int?,
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable ints are written as a 0/1 presence flag followed by the value
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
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

    companion object CREATOR : Parcelable.Creator<FacetDTO> {
        override fun createFromParcel(parcel: Parcel): FacetDTO {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order.
            // For example, id 5, name "x" and a null count are written as 1, 5, "x", 0 and read
            // back the same way.
            return FacetDTO(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<FacetDTO?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Models one selectable facet with an optional count and implements Parcelable by hand.
 * writeToParcel and Creator.createFromParcel must keep the same field order: id, name, count,
 * isSelected. Each nullable Int is stored as a presence flag, then the value.
 */
package com.g2a.commons.model.search.filters

import android.os.Parcel
import android.os.Parcelable

data class Facet(
    val id: Int?,
    val name: String?,
    val count: Int?,
    var isSelected: Boolean = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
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
        dest.writeInt(if (isSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<Facet> {
        override fun createFromParcel(parcel: Parcel): Facet {
            // The flag is read first, and the value is read only when the flag is nonzero; for
            // example, 1 then 42 gives id 42, and a lone 0 gives null.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val count = if (parcel.readInt() == 0) null else parcel.readInt()
            // Any nonzero int counts as selected, which matches the 1 written for true.
            val isSelected = parcel.readInt() != 0
            return Facet(id, name, count, isSelected)
        }

        override fun newArray(size: Int): Array<Facet?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Facet> = Creator()
    }
}

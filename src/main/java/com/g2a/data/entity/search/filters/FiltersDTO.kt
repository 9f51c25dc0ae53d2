/*
 * Holds the attribute options, availability options and category of a search filter set and
 * flattens them into one Parcel. Child objects are written inline by calling their own
 * writeToParcel, and the reader rebuilds them by calling the matching CREATOR directly, so both
 * sides must keep the same field order.
 */
package com.g2a.data.entity.search.filters

import android.os.Parcel
import android.os.Parcelable

data class FiltersDTO(
    val attributes: List<FilterOptionDTO>?,
    val availability: List<FilterOptionDTO>?,
    val category: CategoryDTO?,

    ): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 presence flag; lists also carry their size
        if (attributes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(attributes.size)
            for (item in attributes) {
                // Items carry no flag or type marker of their own. The reader therefore rebuilds
                // them with FilterOptionDTO.CREATOR in the same order.
                item.writeToParcel(dest, flags)
            }
        }
        if (availability == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(availability.size)
            for (item in availability) {
                item.writeToParcel(dest, flags)
            }
        }
        if (category == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The category is written inline, and it is read back through
            // CategoryDTO.CREATOR.createFromParcel.
            category.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FiltersDTO> {
        override fun createFromParcel(parcel: Parcel): FiltersDTO {
            val attributes = if (parcel.readInt() == 0) {
                null
            } else {
                // The size follows the presence flag. Two attributes are written as 1, 2 and then
                // two option records, and an empty list is written as 1, 0 and comes back as an
                // empty list, not null.
                val size = parcel.readInt()
                val list = ArrayList<FilterOptionDTO>(size)
                repeat(size) { list.add(FilterOptionDTO.CREATOR.createFromParcel(parcel)) }
                list
            }
            val availability = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<FilterOptionDTO>(size)
                repeat(size) { list.add(FilterOptionDTO.CREATOR.createFromParcel(parcel)) }
                list
            }
            // This read must come after both lists because the category was written last.
            val category = if (parcel.readInt() != 0) CategoryDTO.CREATOR.createFromParcel(parcel) else null
            return FiltersDTO(attributes, availability, category)
        }

        override fun newArray(size: Int): Array<FiltersDTO?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Bundles the attribute list, the availability list and a category, each nullable, and parcels
 * them in that order. Every field is preceded by a 0 or 1 presence flag, and the lists also write
 * their size before their options. createFromParcel reads the same sequence back, so changing the
 * order on either side breaks the other.
 */
package com.g2a.commons.model.search.filters

import android.os.Parcel
import android.os.Parcelable

data class Filters(
        val attributes: List<FilterOption>?,
        val availability: List<FilterOption>?,
        val category: Category?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (attributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes after the flag, so an empty but present list reads back as empty
            // rather than null.
            parcel.writeInt(attributes.size)
            for (option in attributes) {
                option.writeToParcel(parcel, flags)
            }
        }

        if (availability == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(availability.size)
            for (option in availability) {
                option.writeToParcel(parcel, flags)
            }
        }

        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Category's writeToParcel follows the flag and must write exactly what
            // Category.CREATOR reads back.
            category.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Filters> {
        override fun createFromParcel(parcel: Parcel): Filters {
            var attributes: MutableList<FilterOption>? = null
            if (parcel.readInt() != 0) {
                attributes = mutableListOf()
                // The count is read once, as the argument to repeat, before any option is read;
                // for example, flag 1 then size 2 reads two options.
                repeat(parcel.readInt()) {
                    attributes.add(FilterOption.CREATOR.createFromParcel(parcel))
                }
            }

            var availability: MutableList<FilterOption>? = null
            if (parcel.readInt() != 0) {
                availability = mutableListOf()
                repeat(parcel.readInt()) {
                    availability.add(FilterOption.CREATOR.createFromParcel(parcel))
                }
            }

            var category: Category? = null
            // A zero flag skips the category entirely and leaves it null.
            if (parcel.readInt() != 0) {
                category = Category.CREATOR.createFromParcel(parcel)
            }

            return Filters(
                    attributes,
                    availability,
                    category
            )
        }

        override fun newArray(size: Int): Array<Filters?> {
            return arrayOfNulls(size)
        }
    }
}

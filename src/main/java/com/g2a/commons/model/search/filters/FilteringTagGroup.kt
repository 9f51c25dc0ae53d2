/*
 * Groups tags under a labelled id and parcels the whole group as label, id, tag count, then each
 * tag's fields. The tags go through FilteringTag's own methods, so the reader can rebuild the list
 * without a marker per tag.
 */
package com.g2a.commons.model.search.filters

import android.os.Parcel
import android.os.Parcelable

data class FilteringTagGroup(
    val groupLabel: String?,
    val groupId: Long,
    val group: List<FilteringTag>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupLabel)
        parcel.writeLong(groupId)
        // Size followed by each tag written inline
        parcel.writeInt(group.size)
        for (tag in group) {
            // Tags get no null flag, so the list itself must be non-null and each element is
            // written whole.
            tag.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilteringTagGroup> {
        override fun createFromParcel(parcel: Parcel): FilteringTagGroup {
            val groupLabel = parcel.readString()
            val groupId = parcel.readLong()
            // The size read here sets how many tags are read next; an empty group writes 0 and
            // reads back as an empty list.
            val size = parcel.readInt()
            val group = ArrayList<FilteringTag>(size)
            repeat(size) {
                group.add(FilteringTag.CREATOR.createFromParcel(parcel))
            }
            return FilteringTagGroup(groupLabel, groupId, group)
        }

        override fun newArray(size: Int): Array<FilteringTagGroup?> {
            return arrayOfNulls(size)
        }
    }
}

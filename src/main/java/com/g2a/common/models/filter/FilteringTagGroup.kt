/*
 * Groups filtering tags under an optional label and a numeric id, and passes the whole group
 * through a Parcel. The group writes its own fields, then a tag count, then each tag through
 * FilteringTag's own parcel format.
 */
package com.g2a.common.models.filter

import android.os.Parcel
import android.os.Parcelable

data class FilteringTagGroup(
    val groupLabel: String?,
    val groupId: Long,
    val group: List<FilteringTag>,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(groupLabel)
        dest.writeLong(groupId)
        dest.writeInt(group.size)
        // Each tag writes only its value and label, so reading them back needs the count written
        // just before.
        group.forEach { it.writeToParcel(dest, 0) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilteringTagGroup> {
            override fun createFromParcel(parcel: Parcel) =
                FilteringTagGroup(
                    groupLabel = parcel.readString(),
                    groupId = parcel.readLong(),
                    group = parcel.readInt().let { size ->
                        ArrayList<FilteringTag>(size).apply {
                            repeat(size) {
                                // Reuses FilteringTag's CREATOR so the read order always matches
                                // FilteringTag.writeToParcel.
                                this += FilteringTag.CREATOR.createFromParcel(parcel)
                            }
                        }
                    }
                )

            override fun newArray(size: Int) = arrayOfNulls<FilteringTagGroup>(size)
        }
    }
}

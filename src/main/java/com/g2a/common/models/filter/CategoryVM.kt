/*
 * Models a named category tree whose nodes carry an optional id and child categories, and flattens
 * the whole tree into a Parcel and rebuilds it.
 */
package com.g2a.common.models.filter

import android.os.Parcel
import android.os.Parcelable

data class CategoryVM(
    val name: String,
    val displayName: String,
    val categoryId: Long?,
    val subcategories: List<CategoryVM>,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        writeString(name)
        writeString(displayName)
        // A leading 1 or 0 marks whether an id follows, since a Long cannot itself encode null.
        if (categoryId != null) {
            writeInt(1)
            writeLong(categoryId)
        } else {
            writeInt(0)
        }
        // Children are written depth-first after their parent's own fields, so a node with two
        // leaf children writes its fields, 2, then each child's fields each ending in a count of
        // 0.
        writeInt(subcategories.size)
        subcategories.forEach { it.writeToParcel(this, 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryVM> = object : Parcelable.Creator<CategoryVM> {
            override fun createFromParcel(parcel: Parcel): CategoryVM = parcel.run {
                val name = readString()!!
                val displayName = readString()!!
                val categoryId = if (readInt() == 0) null else readLong()
                val size = readInt()
                val subcategories = ArrayList<CategoryVM>(size).apply {
                    // Recursing into createFromParcel mirrors the recursive write, consuming each
                    // child's whole subtree before the next sibling.
                    repeat(size) { this += createFromParcel(parcel) }
                }

                CategoryVM(
                    name = name,
                    displayName = displayName,
                    categoryId = categoryId,
                    subcategories = subcategories,
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CategoryVM?>(size)
        }
    }
}

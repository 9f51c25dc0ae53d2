/*
 * Holds a child category with its item count, translations and optional parent, and copies it to
 * and from an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel walk the same
 * field order and put a 1/0 flag before each nullable value, so the two must change together.
 * Category depends on this layout when it parcels its children and siblings.
 */
package com.g2a.commons.model.search.filters

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.g2a.commons.model.Translation

data class CategoryChild(
    val id: Int?,
    val name: String?,
    val slug: String?,
    val count: Int?,
    val translations: List<Translation>?,
    var parent: CategoryParent?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CategoryChild> {
        override fun createFromParcel(parcel: Parcel): CategoryChild {
            return CategoryChild(
                id = with(parcel) { if (readInt() != 0) readInt() else null },
                name = parcel.readString(),
                slug = parcel.readString(),
                count = with(parcel) { if (readInt() != 0) readInt() else null },
                translations = with(parcel) {
                    if (readInt() != 0) {
                        mutableListOf<Translation>().apply {
                            // Translation entries carry no per-element flag, unlike Category's
                            // lists, because this list type holds no nulls; two translations write
                            // 1, 2 and then both bodies.
                            repeat(readInt()) { add(parcelableCreator<Translation>().createFromParcel(parcel)) }
                        }
                    } else {
                        null
                    }
                },
                parent = with(parcel) {
                    if (readInt() != 0) {
                        CategoryParent.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CategoryChild?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(slug)
        if (count == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
        if (translations == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(translations.size)
            translations.forEach { it.writeToParcel(dest, flags) }
        }
        if (parent == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // parent is a var, so the null check above does not smart-cast it, and !! is used
            // instead.
            parent!!.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0
}

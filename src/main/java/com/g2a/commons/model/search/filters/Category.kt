/*
 * Holds one category together with its children, siblings, parent and tags, and copies it to and
 * from an Android Parcel by hand. writeToParcel emits the fields in a fixed order and
 * CREATOR.createFromParcel reads them back in that same order. A Parcel carries no field names, so
 * any mismatch between the two shifts every later read. Each nullable value is preceded by an int
 * flag, 1 for present and 0 for null. Nested CategoryChild and CategoryParent objects go through
 * their own writeToParcel and CREATOR, so their layouts form part of this one.
 */
package com.g2a.commons.model.search.filters

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class Category(
    val id: Int?,
    val name: String?,
    val slug: String?,
    val children: List<CategoryChild?>?,
    val tags: List<Tag?>?,
    val parent: CategoryParent?,
    val siblings: List<CategoryChild?>?,
    val tagsFromCategory: TagFromCategory?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(
                id = with(parcel) { if (readInt() != 0) readInt() else null },
                name = parcel.readString(),
                slug = parcel.readString(),
                children = with(parcel) {
                    // Lists use three layers: a presence flag, then the element count, then a flag
                    // before each entry. So children = [child, null] is read as 1, 2, 1, the
                    // child's fields, then 0.
                    if (readInt() != 0) {
                        ArrayList<CategoryChild?>().apply {
                            repeat(readInt()) { if (parcel.readInt() != 0) add(CategoryChild.CREATOR.createFromParcel(parcel)) else add(null) }
                        }
                    } else {
                        null
                    }
                },
                tags = with(parcel) {
                    if (readInt() != 0) {
                        mutableListOf<Tag?>().apply {
                            // Tags are rebuilt through the creator that parcelableCreator finds
                            // for Tag but are written with Tag's own writeToParcel, so both sides
                            // depend on the same Tag layout.
                            repeat(readInt()) { if (parcel.readInt() != 0) add(parcelableCreator<Tag>().createFromParcel(parcel)) else add(null) }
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
                },
                siblings = with(parcel) {
                    if (readInt() != 0) {
                        ArrayList<CategoryChild?>().apply {
                            repeat(readInt()) { if (parcel.readInt() != 0) add(CategoryChild.CREATOR.createFromParcel(parcel)) else add(null) }
                        }
                    } else {
                        null
                    }
                },
                tagsFromCategory = with(parcel) {
                    if (readInt() != 0) {
                        parcelableCreator<TagFromCategory>().createFromParcel(parcel)
                    } else {
                        null
                    }
                }
            )
        }

        /**
         * Gives the platform an array of the requested size whose slots all start as null.
         */
        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Parcel has no null Int, so 0 marks a missing id and 1 is followed by the value; id = 5
        // writes 1 and then 5.
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(slug)
        if (children == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(children.size)
            children.forEach {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
        if (tags == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(tags.size)
            tags.forEach {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
        if (parent == null) dest.writeInt(0) else {
            dest.writeInt(1)
            parent.writeToParcel(dest, flags)
        }
        if (siblings == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(siblings.size)
            siblings.forEach {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
        // This is written last, so it must stay the last field read in createFromParcel.
        if (tagsFromCategory == null) dest.writeInt(0) else {
            dest.writeInt(1)
            tagsFromCategory.writeToParcel(dest, flags)
        }
    }

    /**
     * Reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0
}

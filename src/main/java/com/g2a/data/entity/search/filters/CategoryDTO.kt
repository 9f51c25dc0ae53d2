/*
 * Represents a category with its children, tags, parent, siblings and tagsFromCategory data, and
 * converts the whole tree to and from a Parcel. writeToParcel writes each field in declaration
 * order and hands nested objects to their own writeToParcel. createFromParcel reads the values
 * back into locals in exactly that order, then calls the constructor. The Parcel carries no field
 * markers, so reordering or adding a write on one side shifts every later read.
 */
package com.g2a.data.entity.search.filters

import android.os.Parcel
import android.os.Parcelable

data class CategoryDTO(
    val id: Int?,
    val name: String?,
    val slug: String?,
    val children: List<CategoryChildDTO?>?,
    val tags: List<TagDTO?>?,
    val parent: CategoryParentDTO?,
    val siblings: List<CategoryChildDTO?>?,
    val tagsFromCategory: TagFromCategoryDTO?
) : Parcelable {
    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents() = 0

    // Nullable values and list elements are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(slug)
        // Lists carry two levels of flags: one for the list itself and, unlike the translations in
        // CategoryChildDTO, one for each element, because these elements may be null. For children
        // = [null, c] the output is 1, 2, 0, 1, followed by the fields of c.
        if (children == null) {
            dest.writeInt(0)
        } else {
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
        if (tags == null) {
            dest.writeInt(0)
        } else {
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
        if (parent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes its fields directly after the flag. Its createFromParcel
            // must read exactly what it wrote, or the reads for siblings and tagsFromCategory fall
            // out of step.
            parent.writeToParcel(dest, flags)
        }
        if (siblings == null) {
            dest.writeInt(0)
        } else {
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
        if (tagsFromCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tagsFromCategory.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CategoryDTO> {
        override fun createFromParcel(parcel: Parcel): CategoryDTO {
            // Locals are read in the order writeToParcel wrote them. The same 0/1 flag decides
            // null for id, for each list, for each list element and for each nested object.
            val id: Int? = if (parcel.readInt() == 0) null else parcel.readInt()

            val name: String? = parcel.readString()

            val slug: String? = parcel.readString()

            val children: List<CategoryChildDTO?>? =
                if (parcel.readInt() != 0) {
                    val childrenSize: Int = parcel.readInt()

                    // Capacity is preset to the written count. The loop then adds exactly that
                    // many entries and keeps null slots as null.
                    val childrenList = ArrayList<CategoryChildDTO?>(childrenSize)

                    repeat(childrenSize) {
                        childrenList.add(
                            if (parcel.readInt() == 0) null else CategoryChildDTO.CREATOR.createFromParcel(parcel)
                        )
                    }

                    childrenList
                } else {
                    null
                }

            val tags: List<TagDTO?>? =
                if (parcel.readInt() != 0) {
                    val tagsSize: Int = parcel.readInt()

                    val tagsList = ArrayList<TagDTO?>(tagsSize).apply {
                        repeat(tagsSize) {
                            add(if (parcel.readInt() == 0) null else TagDTO.CREATOR.createFromParcel(parcel))
                        }
                    }

                    tagsList
                } else {
                    null
                }

            val parent: CategoryParentDTO? =
                if (parcel.readInt() == 0) null else CategoryParentDTO.CREATOR.createFromParcel(parcel)

            val siblings: List<CategoryChildDTO?>? =
                if (parcel.readInt() != 0) {
                    val siblingsSize: Int = parcel.readInt()

                    val siblingsList = ArrayList<CategoryChildDTO?>(siblingsSize).apply {
                        repeat(siblingsSize) {
                            add(if (parcel.readInt() == 0) null else CategoryChildDTO.CREATOR.createFromParcel(parcel))
                        }
                    }

                    siblingsList
                } else {
                    null
                }

            val tagsFromCategory: TagFromCategoryDTO? =
                if (parcel.readInt() != 0) TagFromCategoryDTO.CREATOR.createFromParcel(parcel) else null

            return CategoryDTO(id, name, slug, children, tags, parent, siblings, tagsFromCategory)
        }

        /**
         * Required by Parcelable.Creator; it returns an array of the requested size with every
         * slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<CategoryDTO>(size)
    }
}

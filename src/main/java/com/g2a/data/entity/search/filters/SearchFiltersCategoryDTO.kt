/*
 * Holds one search category from the filters response, with its children, siblings, tags, parent
 * and category tags, and parcels it by hand. writeToParcel writes each field in constructor order
 * and hands nested objects to their own writeToParcel. CREATOR reads them back in exactly that
 * order, so a change to one side must be made on the other too, or later fields are read from the
 * wrong positions. On the read side, children, siblings and parent are rebuilt through
 * parcelableCreator, while tags and tagsFromCategory use their CREATOR fields.
 */
package com.g2a.data.entity.search.filters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class SearchFiltersCategoryDTO(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("children") val children: List<SearchCategoryChildrenDTO>?,
    @SerializedName("tags") val tags: List<SearchFiltersTagsDTO>?,
    @SerializedName("parent") val parent: SearchCategoryParentDTO?,
    @SerializedName("tagsFromCategory") val tagsFromCategory: SearchTagsFromCategoryDTO?,
    @SerializedName("siblings") val siblings: List<SearchCategoryChildrenDTO>?
) : Parcelable {

    // Every nullable field is preceded by a presence flag; lists also by their size
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        parcel.writeString(slug)
        // Example: two children write 1, then 2, then each child's own fields. An empty list
        // writes 1 and then 0, and it reads back as an empty list, not null.
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children.size)
            for (item in children) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tags.size)
            for (item in tags) {
                item.writeToParcel(parcel, flags)
            }
        }
        // A single nested object gets only the presence flag and no size.
        if (parent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parent.writeToParcel(parcel, flags)
        }
        if (tagsFromCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tagsFromCategory.writeToParcel(parcel, flags)
        }
        if (siblings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(siblings.size)
            for (item in siblings) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFiltersCategoryDTO> =
            object : Parcelable.Creator<SearchFiltersCategoryDTO> {
                // Each argument reads from the parcel as it is evaluated, and Kotlin evaluates
                // arguments left to right, so the order of the arguments here is the read order.
                override fun createFromParcel(parcel: Parcel): SearchFiltersCategoryDTO {
                    return SearchFiltersCategoryDTO(
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                            // List's init lambda runs once for each index, in order, so each call
                            // reads the next child from the parcel.
                            parcelableCreator<SearchCategoryChildrenDTO>().createFromParcel(parcel)
                        },
                        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                            SearchFiltersTagsDTO.CREATOR.createFromParcel(parcel)
                        },
                        if (parcel.readInt() == 0) null else parcelableCreator<SearchCategoryParentDTO>().createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else SearchTagsFromCategoryDTO.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                            parcelableCreator<SearchCategoryChildrenDTO>().createFromParcel(parcel)
                        }
                    )
                }

                override fun newArray(size: Int): Array<SearchFiltersCategoryDTO?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

/*
 * Holds a parent category's id, name, slug and translations, and parcels them by hand. Category
 * and CategoryChild call its CREATOR and writeToParcel directly. Fields are written and read in
 * one fixed order, with a 1/0 flag ahead of the nullable id and the translations list.
 */
package com.g2a.commons.model.search.filters

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.g2a.commons.model.Translation

data class CategoryParent(
    val id: Int?,
    val name: String?,
    val slug: String?,
    val translations: List<Translation>?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CategoryParent> {
        override fun createFromParcel(parcel: Parcel): CategoryParent {
            return CategoryParent(
                id = with(parcel) { if (readInt() != 0) readInt() else null },
                name = parcel.readString(),
                slug = parcel.readString(),
                translations = with(parcel) {
                    if (readInt() != 0) {
                        mutableListOf<Translation>().apply {
                            repeat(readInt()) { add(parcelableCreator<Translation>().createFromParcel(parcel)) }
                        }
                    } else {
                        null
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CategoryParent?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(slug)
        // An empty list still writes flag 1 and size 0, so it comes back empty, not null.
        if (translations == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(translations.size)
            translations.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int = 0
}

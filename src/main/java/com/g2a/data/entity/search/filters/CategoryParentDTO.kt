/*
 * Holds a parent category's id, name, slug and translations and converts it to and from a Parcel.
 * The write and read sides use the same field order, with the nullable id and list each guarded by
 * a flag, so both sides must change together.
 */
package com.g2a.data.entity.search.filters

import android.os.Parcel
import android.os.Parcelable
import com.g2a.data.entity.search.TranslationDTO

data class CategoryParentDTO(
    val id: Int?,
    val name: String?,
    val slug: String?,
    val translations: List<TranslationDTO>?
) : Parcelable {
    override fun describeContents() = 0

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(slug)
        if (translations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Elements are written without per-item flags because the list type does not allow
            // null entries. The size tells createFromParcel how many times to loop.
            dest.writeInt(translations.size)
            translations.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CategoryParentDTO> {
        /**
         * Each argument reads the flag and then the value in one expression, which relies on
         * left-to-right evaluation; for example, stored 1, 7 gives id 7 and stored 0 gives null.
         */
        override fun createFromParcel(parcel: Parcel) =
            CategoryParentDTO(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val translationsSize = parcel.readInt()
                    ArrayList<TranslationDTO>(translationsSize).apply {
                        repeat(translationsSize) {
                            add(TranslationDTO.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )

        override fun newArray(size: Int) = arrayOfNulls<CategoryParentDTO>(size)
    }
}

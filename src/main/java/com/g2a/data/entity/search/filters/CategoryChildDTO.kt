/*
 * Holds one child category entry and converts it to and from an Android Parcel. writeToParcel
 * emits the fields in a fixed order, and createFromParcel reads them back in that same order. A
 * Parcel is read by position with no field names, so any change to one side must be mirrored on
 * the other.
 */
package com.g2a.data.entity.search.filters

import android.os.Parcel
import android.os.Parcelable
import com.g2a.data.entity.search.TranslationDTO

data class CategoryChildDTO(
    val id: Int?,
    val name: String?,
    val slug: String?,
    val count: Int?,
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
        // Strings need no flag because Parcel.writeString records null itself and readString gives
        // it back.
        dest.writeString(name)
        dest.writeString(slug)
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
        if (translations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the elements so the reader knows how many TranslationDTO
            // entries to rebuild; for example, two translations give 1, 2, then both entries.
            dest.writeInt(translations.size)
            translations.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CategoryChildDTO> {
        /**
         * Constructor arguments are evaluated left to right, which keeps these reads in the same
         * order as writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) =
            CategoryChildDTO(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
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

        override fun newArray(size: Int) = arrayOfNulls<CategoryChildDTO>(size)
    }
}

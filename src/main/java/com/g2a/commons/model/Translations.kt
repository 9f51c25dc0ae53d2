/*
 * Holds two optional string-to-string maps and carries them through an Android Parcel.
 * writeToParcel writes the maps in field order, and the private constructor, reached through
 * CREATOR, reads them back in that same order, so the two must be changed together.
 */
package com.g2a.commons.model

import android.os.Parcel
import android.os.Parcelable

data class Translations(
    val discountCodeInput: HashMap<String, String>?,
    val plusLpFaq: HashMap<String, String>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Translations> = object : Parcelable.Creator<Translations> {
            override fun createFromParcel(parcel: Parcel) = Translations(parcel)
            override fun newArray(size: Int): Array<Translations?> = arrayOfNulls(size)
        }
    }

    // Each map is written as a presence flag, then its size, then key/value pairs
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        parcel.run {
            // A 0 flag restores null; any other flag means a size follows, then that many
            // key/value string pairs.
            if (readInt() == 0) null else {
                val size = readInt()
                // Entries are read as nullable strings, and the finished map is cast to non-null
                // types without checking its elements.
                HashMap<String?, String?>(size).also { map ->
                    repeat(size) {
                        map[readString()] = readString()
                    }
                } as HashMap<String, String>
            }
        },
        parcel.run {
            if (readInt() == 0) null else {
                val size = readInt()
                HashMap<String?, String?>(size).also { map ->
                    repeat(size) {
                        map[readString()] = readString()
                    }
                } as HashMap<String, String>
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // also returns the map itself, so the elvis branch writes the 0 flag only when the map is
        // null; a two-entry map writes 1, 2, then four strings.
        discountCodeInput?.also { map ->
            dest.writeInt(1)
            dest.writeInt(map.size)
            map.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        } ?: dest.writeInt(0)

        plusLpFaq?.also { map ->
            dest.writeInt(1)
            dest.writeInt(map.size)
            map.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        } ?: dest.writeInt(0)
    }

    override fun describeContents() = 0

    override fun toString(): String {
        return "Translations(discountCodeInput=$discountCodeInput, plusLpFaq=$plusLpFaq)"
    }
}

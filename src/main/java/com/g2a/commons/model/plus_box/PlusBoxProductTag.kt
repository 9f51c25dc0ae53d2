/*
 * Carries one product tag's code, value, name and icon as nullable strings and copies them through
 * an Android Parcel via CREATOR.
 */
package com.g2a.commons.model.plus_box

import android.os.Parcel
import android.os.Parcelable

data class PlusBoxProductTag(
    val code: String?,
    val value: String?,
    val name: String?,
    val icon: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes the four strings in the order the Parcel constructor reads them, so any new field
     * must be added at the same position in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(value)
        dest.writeString(name)
        dest.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlusBoxProductTag> {
        override fun createFromParcel(parcel: Parcel): PlusBoxProductTag {
            return PlusBoxProductTag(parcel)
        }

        override fun newArray(size: Int): Array<PlusBoxProductTag?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps one Int color so it can travel through a Parcel. The parcel holds only that Int:
 * writeToParcel writes it, and CREATOR reads it back through the Parcel constructor.
 */
package com.g2a.common.models

import android.os.Parcel
import android.os.Parcelable

data class ConfigColor(
    val color: Int
) : Parcelable {

    constructor(source: Parcel) : this(
        source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(color)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigColor> = object : Parcelable.Creator<ConfigColor> {
            override fun createFromParcel(source: Parcel) =
                ConfigColor(source)

            override fun newArray(size: Int) = arrayOfNulls<ConfigColor>(size)
        }
    }
}

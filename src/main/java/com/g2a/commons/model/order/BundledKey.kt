/*
 * A Parcelable pair of an optional label and an optional key, both written and read as nullable
 * strings.
 */
package com.g2a.commons.model.order

import android.os.Parcel
import android.os.Parcelable

data class BundledKey(
    val label: String?,
    val key: String?
) : Parcelable {
    /**
     * Reads label, then key, to match writeToParcel; swapping the order in only one place would
     * silently swap the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BundledKey> {
        override fun createFromParcel(parcel: Parcel): BundledKey {
            return BundledKey(parcel)
        }

        override fun newArray(size: Int): Array<BundledKey?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * A Parcelable holder of two nullable strings, net and gross, kept as text rather than numbers.
 */
package com.g2a.commons.model.order

import android.os.Parcel
import android.os.Parcelable

data class CM1(
    val net: String?,
    val gross: String?
) : Parcelable {
    /**
     * Reads net before gross to match writeToParcel; because both are strings, a mismatch would
     * swap them without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(net)
        parcel.writeString(gross)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CM1> {
        override fun createFromParcel(parcel: Parcel): CM1 {
            return CM1(parcel)
        }

        override fun newArray(size: Int): Array<CM1?> {
            return arrayOfNulls(size)
        }
    }
}

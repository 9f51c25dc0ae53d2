/*
 * Holds a country name, a country code and an integer prefix, and lets Android pass the value
 * between components through a Parcel.
 */
package com.g2a.common.models.phone

import android.os.Parcel
import android.os.Parcelable

data class PrefixInfo(
    val countryName: String,
    val countryCode: String,
    val prefix: Int
) : Parcelable {
    /**
     * Reads two strings and then an int, in the order writeToParcel writes them. A null string
     * throws here because of the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryName)
        parcel.writeString(countryCode)
        parcel.writeInt(prefix)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrefixInfo> {
        override fun createFromParcel(parcel: Parcel): PrefixInfo {
            return PrefixInfo(parcel)
        }

        override fun newArray(size: Int): Array<PrefixInfo?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Represents a country by code and name plus a nullable selection state, made Parcelable by hand.
 * The nullable Boolean is written as a presence flag and, when present, a 0 or 1 int, and
 * createFromParcel decodes it in the same order.
 */
package com.g2a.commons.model.variants

import android.os.Parcel
import android.os.Parcelable

/**
 * Class represents SelectedCountry
 */
data class SelectedCountry(
        val countryCode: String,
        val countryName: String,
        val isSelected: Boolean?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(countryCode)
        writeString(countryName)
        // Null writes 0; true writes 1 then 1; false writes 1 then 0.
        when (isSelected) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(if (isSelected) 1 else 0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SelectedCountry> {
        override fun createFromParcel(parcel: Parcel): SelectedCountry = with(parcel) {
            SelectedCountry(
                    readString(),
                    readString(),
                    when (readInt()) {
                        0 -> null
                        else -> readInt() != 0
                    }
            )
        }

        override fun newArray(size: Int): Array<SelectedCountry?> = arrayOfNulls(size)
    }
}

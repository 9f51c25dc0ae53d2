package com.g2a.commons.model.product_details

import android.os.Parcel
import android.os.Parcelable

data class SelectedCountry(
    val countryCode: String,
    val countryName: String,
    val isSelected: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(countryName)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SelectedCountry> {
        /**
         * Both strings are required, so a null read from the parcel makes !! throw
         * NullPointerException; any nonzero int becomes true.
         */
        override fun createFromParcel(parcel: Parcel): SelectedCountry = SelectedCountry(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<SelectedCountry?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedCountry> = Creator()
    }
}

/*
 * Holds one nullable discount percent string read from JSON by Gson, and parcels it as a single
 * string so it can travel in Android bundles.
 */
package com.g2a.data.entity.plus_box

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlusBoxDiscountPercentDTO(

    @SerializedName("discountPercent")
    val discountPercent: String?

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(discountPercent)
    }

    companion object CREATOR : Parcelable.Creator<PlusBoxDiscountPercentDTO> {

        /**
         * Reads back the one string that writeToParcel wrote, so a null written there comes back
         * as null.
         */
        override fun createFromParcel(parcel: Parcel) = PlusBoxDiscountPercentDTO(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<PlusBoxDiscountPercentDTO>(size)
    }
}

/*
 * Carries one nullable end date string parsed from JSON, and writes it to or reads it from a
 * Parcel as a single string.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EndDateReached(
    @SerializedName("endDate")
    val endDate: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(endDate)
    }

    companion object CREATOR : Parcelable.Creator<EndDateReached> {
        override fun createFromParcel(parcel: Parcel): EndDateReached {
            // The one string written by writeToParcel is read back here, null included.
            return EndDateReached(parcel.readString())
        }

        override fun newArray(size: Int): Array<EndDateReached?> {
            return arrayOfNulls(size)
        }
    }
}

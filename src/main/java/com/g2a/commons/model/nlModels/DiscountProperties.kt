/*
 * Holds a discount's end date, unit and value as nullable strings filled from JSON by Gson, and
 * flattens them into an Android Parcel so the object can pass between components. The creator
 * reads the three strings back in the same order they were written.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DiscountProperties(
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("value")
    val value: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(endDate)
        dest.writeString(unit)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<DiscountProperties> {
        override fun createFromParcel(parcel: Parcel): DiscountProperties {
            // Argument order must match writeToParcel: endDate, then unit, then value.
            return DiscountProperties(parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<DiscountProperties?> {
            return arrayOfNulls(size)
        }
    }
}

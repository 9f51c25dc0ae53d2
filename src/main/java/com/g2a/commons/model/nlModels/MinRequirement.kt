/*
 * A one-field Parcelable: Gson fills the nullable "required" string, writeToParcel stores it, and
 * CREATOR rebuilds an instance from the Parcel.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MinRequirement(
    @SerializedName("required")
    val required: String?
): Parcelable {
    /**
     * Must read exactly what writeToParcel writes, so adding a field means changing both methods
     * in the same order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(required)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinRequirement> {
        override fun createFromParcel(parcel: Parcel): MinRequirement {
            return MinRequirement(parcel)
        }

        override fun newArray(size: Int): Array<MinRequirement?> {
            return arrayOfNulls(size)
        }
    }
}

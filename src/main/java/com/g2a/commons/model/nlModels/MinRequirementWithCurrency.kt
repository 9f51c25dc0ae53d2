/*
 * Carries the nullable "currency" and "required" strings that Gson fills. writeToParcel writes the
 * pair into a Parcel, and CREATOR rebuilds it through the secondary constructor.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MinRequirementWithCurrency(
    @SerializedName("currency") val currency: String?,
    @SerializedName("required") val required: String?
): Parcelable {
    /**
     * Parcel values are read by position, so the first read gives currency and the second gives
     * required, as in writeToParcel. Swapping either order would swap the two fields without any
     * error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeString(required)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MinRequirementWithCurrency> {
        override fun createFromParcel(parcel: Parcel): MinRequirementWithCurrency {
            return MinRequirementWithCurrency(parcel)
        }

        override fun newArray(size: Int): Array<MinRequirementWithCurrency?> {
            return arrayOfNulls(size)
        }
    }
}

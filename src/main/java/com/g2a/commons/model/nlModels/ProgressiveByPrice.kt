/*
 * Holds a price difference and its currency, mapped from JSON by Gson, and carries them across
 * Android Parcels. writeToParcel writes diff then currency, and CREATOR reads them back in that
 * same order, so both must change together.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProgressiveByPrice(

    @SerializedName("diff")
    val diff: String?,

    @SerializedName("currency")
    val currency: String?

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(diff)
        dest.writeString(currency)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressiveByPrice> = object : Parcelable.Creator<ProgressiveByPrice> {
            // Null strings survive the round trip, because writeString accepts null and readString
            // returns it.
            override fun createFromParcel(source: Parcel) = ProgressiveByPrice(
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ProgressiveByPrice>(size)
        }
    }
}

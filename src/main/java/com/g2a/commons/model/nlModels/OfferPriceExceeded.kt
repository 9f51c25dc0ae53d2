/*
 * Currency and maximum as nullable Strings, read by Gson and passed between Android components as
 * a Parcelable with a hand-written format.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OfferPriceExceeded(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("max")
    val max: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes currency, then max; createFromParcel must read them in that same order, because
     * Parcel stores no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        dest.writeString(max)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OfferPriceExceeded> = Creator()
    }

    class Creator : Parcelable.Creator<OfferPriceExceeded> {

        override fun createFromParcel(parcel: Parcel) =
            OfferPriceExceeded(parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<OfferPriceExceeded?>(size)

    }

}

/*
 * Carries nine nullable strings read from JSON by Gson and passes them through Android Parcels.
 * Parcel entries have no keys, so writeToParcel and createFromParcel rely purely on position: the
 * nth write is the nth read.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("type")
    val type: String?,
    @SerializedName("plusAvailability")
    val plusAvailability: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("amountEur")
    val amountEur: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("frequency")
    val frequency: String?,
    @SerializedName("period")
    val period: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("externalId")
    val externalId: String?
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order, type through externalId, matches the constructor's parameter order, which
     * createFromParcel fills by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(plusAvailability)
        dest.writeString(amount)
        dest.writeString(amountEur)
        dest.writeString(currency)
        dest.writeString(frequency)
        dest.writeString(period)
        dest.writeString(name)
        dest.writeString(externalId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Subscription> = object : Parcelable.Creator<Subscription> {
            // Each readString call fills the next constructor parameter. Adding, removing or
            // reordering a field means changing this list and writeToParcel together, or values
            // land in the wrong properties.
            override fun createFromParcel(source: Parcel) = Subscription(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Subscription>(size)
        }
    }
}

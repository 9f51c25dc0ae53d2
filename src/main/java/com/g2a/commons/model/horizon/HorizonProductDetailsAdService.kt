/*
 * Carries three nullable strings through an Android Parcel. writeToParcel writes them in
 * declaration order, and the nested Creator reads them back in that same order, so the two sides
 * must change together. The companion object exposes that Creator as the static CREATOR field that
 * the Parcelable framework looks up.
 */
package com.g2a.commons.model.horizon

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HorizonProductDetailsAdService(
    val campaignId: String?,
    val emissionArea: String?,
    val showId: String?
) : Parcelable {

    /**
     * A null field is written as a null string and read back as null, so missing values survive
     * the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(campaignId)
        parcel.writeString(emissionArea)
        parcel.writeString(showId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HorizonProductDetailsAdService> {
        override fun createFromParcel(parcel: Parcel): HorizonProductDetailsAdService {
            return HorizonProductDetailsAdService(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HorizonProductDetailsAdService?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HorizonProductDetailsAdService> = Creator()
    }
}

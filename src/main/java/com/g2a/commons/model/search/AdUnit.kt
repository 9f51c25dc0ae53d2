/*
 * Carries ad placement identifiers as ten nullable strings and implements Parcelable by hand, so
 * writeToParcel and createFromParcel must use the same field order.
 */
package com.g2a.commons.model.search

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AdUnit(
    val adUnitId: String?,
    val campaignId: String?,
    val emissionArea: String?,
    val offerId: String?,
    val productId: String?,
    val requestId: String?,
    val sellerId: String?,
    val showId: String?,
    val userId: String?,
    var sellerCompanyName: String?
) : Parcelable {
    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so adding or reordering a field means changing both lists.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(adUnitId)
            writeString(campaignId)
            writeString(emissionArea)
            writeString(offerId)
            writeString(productId)
            writeString(requestId)
            writeString(sellerId)
            writeString(showId)
            writeString(userId)
            writeString(sellerCompanyName)
        }
    }

    /**
     * Only strings are written, so no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild parcelled objects.
     */
    companion object CREATOR : Parcelable.Creator<AdUnit> {
        override fun createFromParcel(parcel: Parcel) =
            AdUnit(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int) = kotlin.arrayOfNulls<AdUnit?>(size)
    }
}

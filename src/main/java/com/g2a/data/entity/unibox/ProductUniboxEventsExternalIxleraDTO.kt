/*
 * Carries three nullable string identifiers across Android parcels, writing them in declaration
 * order and reading them back in that same order through the CREATOR companion.
 */
package com.g2a.data.entity.unibox

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProductUniboxEventsExternalIxleraDTO(
    val correlationId: String?,
    val campaignId: String?,
    val clientUUID: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel fields are positional and these are all strings, so the write order here must
        // match the read order in createFromParcel or values swap silently.
        dest.writeString(correlationId)
        dest.writeString(campaignId)
        dest.writeString(clientUUID)
    }

    companion object CREATOR : Parcelable.Creator<ProductUniboxEventsExternalIxleraDTO> {
        override fun createFromParcel(parcel: Parcel) = ProductUniboxEventsExternalIxleraDTO(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductUniboxEventsExternalIxleraDTO?>(size)
    }
}

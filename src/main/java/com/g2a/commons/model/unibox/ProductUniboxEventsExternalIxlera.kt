/*
 * Parcels a correlation id, campaign id and client UUID as three nullable strings, each written
 * and read in declaration order. The Creator rebuilds the object by position, so adding a field
 * means adding a write and a matching read at the same place.
 */
package com.g2a.commons.model.unibox

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProductUniboxEventsExternalIxlera(
    val correlationId: String?,
    val campaignId: String?,
    val clientUUID: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(correlationId)
        dest.writeString(campaignId)
        dest.writeString(clientUUID)
    }

    /**
     * Returns zero because only strings are written and no file descriptors are involved.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductUniboxEventsExternalIxlera> {
        override fun createFromParcel(parcel: Parcel): ProductUniboxEventsExternalIxlera {
            return ProductUniboxEventsExternalIxlera(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ProductUniboxEventsExternalIxlera?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductUniboxEventsExternalIxlera> = Creator()
    }
}

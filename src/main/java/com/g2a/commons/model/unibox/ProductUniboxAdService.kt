/*
 * Carries three nullable strings through an Android Parcel. writeToParcel writes them in
 * declaration order and Creator.createFromParcel reads them back in that order, so the two must
 * change together or values land in the wrong fields.
 */
package com.g2a.commons.model.unibox

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProductUniboxAdService(
    val campaignId: String?,
    val emissionArea: String?,
    val showId: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(campaignId)
        dest.writeString(emissionArea)
        dest.writeString(showId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductUniboxAdService> {
        override fun createFromParcel(parcel: Parcel): ProductUniboxAdService {
            return ProductUniboxAdService(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductUniboxAdService?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductUniboxAdService> = Creator()
    }
}

/*
 * Passes an offer id and a context string through a Parcel. writeToParcel writes offerId and then
 * context, and Creator.createFromParcel reads them by position in that order. Both values are
 * strings, so swapping the order on one side alone would swap the values with no error.
 */
package com.g2a.commons.model.horizon

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HorizonProductDetailsCartItem(
    val offerId: String?,
    val context: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeString(context)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HorizonProductDetailsCartItem> {
        override fun createFromParcel(parcel: Parcel): HorizonProductDetailsCartItem {
            return HorizonProductDetailsCartItem(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HorizonProductDetailsCartItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HorizonProductDetailsCartItem> = Creator()
    }
}

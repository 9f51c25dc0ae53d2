/*
 * Wraps an optional PriceChanged value, read from JSON under the key priceChanged. It is parcelled
 * as an int presence flag followed, when the flag is 1, by PriceChanged's own data.
 */
package com.g2a.commons.model.nlModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartNotificationMessage(
    @SerializedName("priceChanged")
    val priceChanged: PriceChanged?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartNotificationMessage> = object: Parcelable.Creator<CartNotificationMessage> {
            // Any non-zero flag counts as present, and only 0 yields a null priceChanged.
            override fun createFromParcel(parcel: Parcel): CartNotificationMessage {
                return CartNotificationMessage(
                    parcel.let {
                        if (parcel.readInt() == 0) null
                        else PriceChanged.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<CartNotificationMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flag is written before the payload so the reader knows whether to call
     * PriceChanged.CREATOR at all.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val hashPriceChanged = priceChanged
        if (hashPriceChanged == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            hashPriceChanged.writeToParcel(parcel, flags)
        }
    }
}

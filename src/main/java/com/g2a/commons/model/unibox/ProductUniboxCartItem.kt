/*
 * Packs an offer id, context and discount token into a Parcel and rebuilds them from it. Null
 * values survive the round trip because writeString and readString both accept null.
 */
package com.g2a.commons.model.unibox

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProductUniboxCartItem(
    val offerId: String?,
    val context: String?,
    val discountToken: String?
) : Parcelable {

    /**
     * Field order here is the wire format; createFromParcel reads the same three strings back
     * purely by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offerId)
        dest.writeString(context)
        dest.writeString(discountToken)
    }

    /**
     * Zero says the parcel holds no file descriptors, which fits since only strings are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductUniboxCartItem> {
        override fun createFromParcel(parcel: Parcel): ProductUniboxCartItem {
            return ProductUniboxCartItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductUniboxCartItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductUniboxCartItem> = Creator()
    }
}

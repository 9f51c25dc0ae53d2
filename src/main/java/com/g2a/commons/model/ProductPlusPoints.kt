/*
 * Links a product id to a nullable coin count and makes it Parcelable, storing the coins as a
 * presence flag plus a value.
 */
package com.g2a.commons.model

import android.os.Parcel
import android.os.Parcelable

data class ProductPlusPoints(
    val productId: String?,
    val coins: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ProductPlusPoints> {
        override fun createFromParcel(parcel: Parcel): ProductPlusPoints {
            return ProductPlusPoints(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductPlusPoints?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        if (coins == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(coins)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}

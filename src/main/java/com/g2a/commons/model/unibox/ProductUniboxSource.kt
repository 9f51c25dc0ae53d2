/*
 * Parcels a product's seller-source details so they can be passed between Android components,
 * writing and reading the four fields in one fixed order.
 */
package com.g2a.commons.model.unibox

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProductUniboxSource(
    val type: String?,
    val sellerName: String?,
    val sellersCount: Int?,
    val sellerCompanyName: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(sellerName)
        // A Parcel int has no null value, so a 0 or 1 presence flag goes first: sellersCount 5
        // writes 1 then 5, and null writes only 0.
        if (sellersCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sellersCount)
        }
        dest.writeString(sellerCompanyName)
    }

    companion object CREATOR : Parcelable.Creator<ProductUniboxSource> {
        override fun createFromParcel(parcelIn: Parcel): ProductUniboxSource {
            // The flag is consumed before the count, so a wrong order would shift every later
            // read.
            return ProductUniboxSource(
                parcelIn.readString(),
                parcelIn.readString(),
                if (parcelIn.readInt() == 0) null else parcelIn.readInt(),
                parcelIn.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductUniboxSource?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcels the product attributes by hand: two strings, then one int that encodes the nullable
 * preorder flag. Reading must follow the same order as writing.
 */
package com.g2a.commons.model.product_details

import android.os.Parcel
import android.os.Parcelable

/**
 * Catalogue attributes of a product: its SKU, release date and whether it is a pre-order.
 */
data class Attributes(
    val sku: String? = null,
    val releaseData: String? = null,
    val preorder: Boolean? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        parcel.writeString(releaseData)
        // -1 stands for null, 0/1 for false/true
        parcel.writeInt(if (preorder == null) -1 else if (preorder) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Attributes> {
        /**
         * Reads in write order: sku, releaseData, then the preorder code. For example, preorder =
         * false is written as 0 and read back as false.
         */
        override fun createFromParcel(parcel: Parcel): Attributes =
            Attributes(
                parcel.readString(),
                parcel.readString(),
                when (parcel.readInt()) {
                    -1 -> null
                    // Any code other than -1 or 0 reads as true; the writer only ever uses 1 for
                    // true.
                    0 -> false
                    else -> true
                }
            )

        override fun newArray(size: Int): Array<Attributes?> = arrayOfNulls(size)
    }
}

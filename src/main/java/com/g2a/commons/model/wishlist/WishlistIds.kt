/*
 * Writes an optional list of wishlist product IDs to a Parcel and reads it back through CREATOR,
 * using a 0/1 presence flag, then the size, then each item.
 */
package com.g2a.commons.model.wishlist

import android.os.Parcel
import android.os.Parcelable

data class WishlistIds(
    val products: List<WishlistProductId>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (products == null) {
            parcel.writeInt(0)
            // Returning here leaves a null list as a single 0, which createFromParcel reads back
            // as null.
            return
        }
        // Presence flag, then size, then each item
        parcel.writeInt(1)
        parcel.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WishlistIds> {
        override fun createFromParcel(parcel: Parcel) = WishlistIds(
            products = if (parcel.readInt() == 0) {
                null
            } else {
                // An empty list writes 1 then 0 and comes back as an empty list, not null.
                val size = parcel.readInt()
                val list = ArrayList<WishlistProductId>(size)
                repeat(size) {
                    list.add(WishlistProductId.CREATOR.createFromParcel(parcel))
                }
                list
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<WishlistIds>(size)
    }
}

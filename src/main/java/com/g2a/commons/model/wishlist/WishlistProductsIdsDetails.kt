/*
 * Holds a nullable wishlist id and a nullable list of WishlistProductId, flattened into one
 * Parcel. Each element is written inline by its own writeToParcel and rebuilt through
 * WishlistProductId.CREATOR, so the element layout must match that class.
 */
package com.g2a.commons.model.wishlist

import android.os.Parcel
import android.os.Parcelable

data class WishlistProductsIdsDetails(
    val wishlistId: String?,
    val products: List<WishlistProductId>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WishlistProductsIdsDetails> = Creator()
    }

    class Creator : Parcelable.Creator<WishlistProductsIdsDetails> {
        override fun createFromParcel(parcel: Parcel): WishlistProductsIdsDetails = WishlistProductsIdsDetails(parcel)

        override fun newArray(size: Int): Array<WishlistProductsIdsDetails?> = arrayOfNulls(size)
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val count = parcel.readInt()
            val list = ArrayList<WishlistProductId>(count)
            var i = 0
            // Reads exactly count elements in sequence; for example, a count of 3 gives three
            // createFromParcel calls.
            while (i != count) {
                list.add(WishlistProductId.CREATOR.createFromParcel(parcel))
                i++
            }
            list
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(wishlistId)
        // Presence flag, then the size and each element when present
        if (products == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(dest, flags)
        }
    }
}

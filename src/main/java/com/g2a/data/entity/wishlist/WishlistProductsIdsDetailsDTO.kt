/*
 * Pairs a wishlist id with an optional list of product ids and parcels them so the list can be
 * rebuilt item by item. Each product is written by its own writeToParcel and read back through
 * WishlistProductIdDTO.CREATOR, so both sides share the order: wishlist id, presence flag, size,
 * then the items.
 */
package com.g2a.data.entity.wishlist

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class WishlistProductsIdsDetailsDTO(
    val wishlistId: String?,
    val products: List<WishlistProductIdDTO>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wishlistId)
        // A presence flag precedes the nullable list, then its size and items
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size tells the reader how many items follow. A two-item list writes 1, 2 and two
            // id strings, while an empty list writes 1, 0 and comes back empty rather than null.
            parcel.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WishlistProductsIdsDetailsDTO> {
        override fun createFromParcel(parcel: Parcel): WishlistProductsIdsDetailsDTO {
            val wishlistId = parcel.readString()
            val products: ArrayList<WishlistProductIdDTO>?
            if (parcel.readInt() == 0) {
                products = null
            } else {
                val size = parcel.readInt()
                products = ArrayList(size)
                for (i in 0 until size) {
                    products.add(WishlistProductIdDTO.CREATOR.createFromParcel(parcel))
                }
            }
            return WishlistProductsIdsDetailsDTO(wishlistId, products)
        }

        override fun newArray(size: Int): Array<WishlistProductsIdsDetailsDTO?> {
            return arrayOfNulls(size)
        }
    }
}

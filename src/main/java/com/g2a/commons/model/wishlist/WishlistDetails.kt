/*
 * Writes a wishlist's details into an Android Parcel and rebuilds them from one. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: name, source, products,
 * wishlistId, isShared, createdAt, updatedAt. Each nullable nested object, list or Boolean is
 * preceded by an int flag, 0 for null and 1 for present, so the reader knows whether more data
 * follows.
 */
package com.g2a.commons.model.wishlist

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class WishlistDetails(
    val name: String?,
    val source: WishlistSource?,
    val products: List<WishlistProductDetails>?,
    val wishlistId: String?,
    val isShared: Boolean?,
    val createdAt: Date?,
    val updatedAt: Date?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)

        if (source == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested source writes its fields inline, and the reader hands the same parcel to
            // WishlistSource.CREATOR to read them back.
            source.writeToParcel(parcel, flags)
        }
        // Presence flag, then size, then each item
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(wishlistId)

        if (isShared == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The value goes as 0 or 1 after the presence flag, so true is written as 1, 1 and
            // null as a single 0.
            parcel.writeInt(if (isShared) 1 else 0)
        }
        // Dates go through writeSerializable, which also accepts null, so they need no presence
        // flag.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WishlistDetails> {
        /**
         * Each read here must match the order of writes in writeToParcel, or every later field
         * decodes from the wrong bytes.
         */
        override fun createFromParcel(parcel: Parcel) = WishlistDetails(
            name = parcel.readString(),
            source = if (parcel.readInt() == 0) null else WishlistSource.CREATOR.createFromParcel(parcel),
            products = if (parcel.readInt() == 0) {
                null
            } else {
                // The count is read before the items; two products arrive as flag 1, size 2, then
                // two product records.
                val size = parcel.readInt()
                val list = ArrayList<WishlistProductDetails>(size)
                repeat(size) {
                    list.add(WishlistProductDetails.CREATOR.createFromParcel(parcel))
                }
                list
            },
            wishlistId = parcel.readString(),
            isShared = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            createdAt = parcel.readSerializable() as Date?,
            updatedAt = parcel.readSerializable() as Date?
        )

        override fun newArray(size: Int) = arrayOfNulls<WishlistDetails>(size)
    }
}

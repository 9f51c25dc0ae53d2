/*
 * Holds three nullable discount strings for a wishlist product and passes them through an Android
 * Parcel, which CREATOR rebuilds by reading in write order.
 */
package com.g2a.data.entity.wishlist

import android.os.Parcel
import android.os.Parcelable

data class WishlistProductDetailsDiscountDTO(
    val beforeDiscountPrice: String?,
    val amount: String?,
    val percent: String?
) : Parcelable {
    /**
     * The write order is the parcel layout, so createFromParcel must read the same three fields in
     * this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(beforeDiscountPrice)
        writeString(amount)
        writeString(percent)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR: Parcelable.Creator<WishlistProductDetailsDiscountDTO> {
        override fun createFromParcel(parcel: Parcel): WishlistProductDetailsDiscountDTO = with(parcel) {
            WishlistProductDetailsDiscountDTO(
                beforeDiscountPrice = readString(),
                amount = readString(),
                percent = readString()
            )
        }

        /**
         * Android uses this to size typed arrays; the slots start null and are filled later.
         */
        override fun newArray(size: Int): Array<WishlistProductDetailsDiscountDTO?> = arrayOfNulls(size)
    }
}

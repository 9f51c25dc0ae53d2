/*
 * Carries a wishlist product's price, currency and optional discount, and flattens them into an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order: amount, currency, a presence flag, then the discount's own fields.
 */
package com.g2a.data.entity.wishlist

import android.os.Parcel
import android.os.Parcelable

data class WishlistProductDetailsPriceDTO(
    val amount: String?,
    val currency: String?,
    val discount: WishlistProductDetailsDiscountDTO?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(currency)
        // A presence flag precedes the nullable discount
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The discount writes its fields inline with no class name, so the reader must rebuild
            // it through WishlistProductDetailsDiscountDTO.CREATOR at this same position.
            discount.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WishlistProductDetailsPriceDTO> {
        override fun createFromParcel(parcel: Parcel): WishlistProductDetailsPriceDTO {
            return WishlistProductDetailsPriceDTO(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else WishlistProductDetailsDiscountDTO.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WishlistProductDetailsPriceDTO?> {
            return arrayOfNulls(size)
        }
    }
}

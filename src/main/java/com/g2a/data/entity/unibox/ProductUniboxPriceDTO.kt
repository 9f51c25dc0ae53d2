/*
 * Parcels a price as amount and currency strings plus an optional discount, and marks whether the
 * discount is present with an int flag written before its fields.
 */
package com.g2a.data.entity.unibox

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class ProductUniboxPriceDTO(val amount: String?, val currency: String?, val discount: ProductUniboxDiscountDTO?) :
    Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(currency)
        // Writing only 0 for a null discount keeps the reader from consuming discount fields that
        // were never written.
        if(discount == null){
            dest.writeInt(0)
        } else{
            dest.writeInt(1)
            discount.writeToParcel(dest, flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<ProductUniboxPriceDTO> {
        override fun createFromParcel(parcel: Parcel): ProductUniboxPriceDTO = ProductUniboxPriceDTO(
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcelableCreator<ProductUniboxDiscountDTO>().createFromParcel(parcel),
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductUniboxPriceDTO?>(size)
    }
}

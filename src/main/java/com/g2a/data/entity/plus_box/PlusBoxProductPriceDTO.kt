/*
 * Price of a plus-box product: amount and currency strings plus an optional nested discount, sent
 * as a Parcel. The discount is written inline after a 0/1 presence flag.
 */
package com.g2a.data.entity.plus_box

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlusBoxProductPriceDTO(
    @SerializedName("amount") val amount: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("discount") val discount: PlusBoxProductDiscountDTO?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        with(parcel) {
            writeString(amount)
            writeString(currency)
            // The discount is written through its own writeToParcel, with no class name, so the
            // reader must know its type.
            if (discount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                discount.writeToParcel(this, flags)
            }
        }

    override fun describeContents() = 0

    @SuppressLint("ParcelCreator")
    companion object CREATOR : Parcelable.Creator<PlusBoxProductPriceDTO> {
        /**
         * When the flag is 1, reading is handed to the discount's CREATOR. It must read exactly
         * what discount.writeToParcel wrote, or every later read would be shifted.
         */
        override fun createFromParcel(parcel: Parcel): PlusBoxProductPriceDTO =
            PlusBoxProductPriceDTO(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PlusBoxProductDiscountDTO.CREATOR.createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<PlusBoxProductPriceDTO?> = arrayOfNulls(size)
    }
}

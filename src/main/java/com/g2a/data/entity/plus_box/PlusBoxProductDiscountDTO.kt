/*
 * Carries a product's discount details as four nullable strings taken from JSON and copies them
 * through a Parcel. createFromParcel reads the strings in the same order writeToParcel writes
 * them, since position is the only thing that links a value to its field.
 */
package com.g2a.data.entity.plus_box

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlusBoxProductDiscountDTO(
    @SerializedName("beforeDiscountPrice") val beforeDiscountPrice: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("percent") val percent: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        with(parcel) {
            writeString(beforeDiscountPrice)
            writeString(source)
            writeString(amount)
            writeString(percent)
        }

    override fun describeContents() = 0

    @SuppressLint("ParcelCreator")
    companion object CREATOR : Parcelable.Creator<PlusBoxProductDiscountDTO> {
        /**
         * No presence flags are needed here, because every field is a String and writeString
         * encodes null on its own.
         */
        override fun createFromParcel(parcel: Parcel): PlusBoxProductDiscountDTO =
            PlusBoxProductDiscountDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<PlusBoxProductDiscountDTO?> = arrayOfNulls(size)
    }
}

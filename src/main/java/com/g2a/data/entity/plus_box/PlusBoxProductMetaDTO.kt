/*
 * Product metadata of a plus-box item made of eight nullable strings, read from JSON by Gson and
 * passed as a Parcel. writeString and readString carry null themselves, so no flags are needed.
 * The write order and the read order must match field by field.
 */
package com.g2a.data.entity.plus_box

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PlusBoxProductMetaDTO(
    @SerializedName("productId") val productId: String?,
    @SerializedName("productBaseId") val productBaseId: String?,
    @SerializedName("categorySlug") val categorySlug: String?,
    @SerializedName("basePrice") val basePrice: String?,
    @SerializedName("baseDiscountAmount") val baseDiscountAmount: String?,
    @SerializedName("sellerId") val sellerId: String?,
    @SerializedName("offerId") val offerId: String?,
    @SerializedName("productTypeCode") val productTypeCode: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        with(parcel) {
            // This order is the parcel layout that createFromParcel reads back.
            writeString(productId)
            writeString(productBaseId)
            writeString(categorySlug)
            writeString(basePrice)
            writeString(baseDiscountAmount)
            writeString(sellerId)
            writeString(offerId)
            writeString(productTypeCode)
        }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    @SuppressLint("ParcelCreator")
    companion object CREATOR : Parcelable.Creator<PlusBoxProductMetaDTO> {
        /**
         * The eight reads fill the constructor parameters in declaration order. Because every
         * field is a String, two swapped writes would silently swap the values instead of failing.
         */
        override fun createFromParcel(parcel: Parcel): PlusBoxProductMetaDTO =
            PlusBoxProductMetaDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<PlusBoxProductMetaDTO?> = arrayOfNulls(size)
    }
}

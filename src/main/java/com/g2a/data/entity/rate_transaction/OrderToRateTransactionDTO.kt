/*
 * Holds an order id, item id and hash that Gson fills from the JSON keys named in the annotations,
 * can travel between Android components in a Parcel, and converts to the commons
 * OrderToRateTransaction model. writeToParcel and CREATOR must keep the same field order: string,
 * presence flag with an optional long, then string.
 */
package com.g2a.data.entity.rate_transaction

import android.os.Parcel
import android.os.Parcelable

import com.g2a.commons.model.rate_transaction.OrderToRateTransaction

import com.google.gson.annotations.SerializedName

data class OrderToRateTransactionDTO(
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("itemId")
    val itemId: Long?,
    @SerializedName("hash")
    val hash: String?
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<OrderToRateTransactionDTO> {
            override fun createFromParcel(parcel: Parcel) = OrderToRateTransactionDTO(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<OrderToRateTransactionDTO?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        if (itemId != null) {
            parcel.writeInt(1)
            parcel.writeLong(itemId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(hash)
    }
}

fun OrderToRateTransactionDTO.toOrderToRateTransaction(): OrderToRateTransaction =
    OrderToRateTransaction(orderId, itemId, hash)

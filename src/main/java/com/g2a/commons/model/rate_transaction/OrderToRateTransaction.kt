/*
 * Carries an order id, item id and hash between Android components as a Parcelable. writeToParcel
 * and createFromParcel must keep the same field order: orderId, then a presence flag and the
 * itemId long, then hash.
 */
package com.g2a.commons.model.rate_transaction

import android.os.Parcel
import android.os.Parcelable

data class OrderToRateTransaction(
    val orderId: String?,
    val itemId: Long?,
    val hash: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        // A leading 0/1 flag marks whether itemId is present
        if (itemId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(itemId)
        }
        parcel.writeString(hash)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR because Android looks for that name when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<OrderToRateTransaction> {
        override fun createFromParcel(parcel: Parcel): OrderToRateTransaction {
            return OrderToRateTransaction(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderToRateTransaction?> {
            return arrayOfNulls(size)
        }
    }
}

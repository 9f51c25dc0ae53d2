/*
 * Holds a checkout's nullable order id, url and transaction id and writes them to a Parcel as
 * three plain strings, with no header.
 */
package com.g2a.commons.model.payment_method

import android.os.Parcel
import android.os.Parcelable

data class PaymentCheckoutData(val orderId: String?, val url: String?, val transactionId: String?) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PaymentCheckoutData> {
        override fun createFromParcel(parcel: Parcel): PaymentCheckoutData {
            return PaymentCheckoutData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentCheckoutData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This order must match createFromParcel. PaymentCheckout also calls this writer inline, so
     * these three strings come directly after its intention id in the same parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(url)
        parcel.writeString(transactionId)
    }

    override fun describeContents(): Int {
        return 0
    }
}

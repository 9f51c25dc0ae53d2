/*
 * Pairs a nullable payment intention id with a PaymentCheckoutData and parcels them together.
 * writeToParcel writes the id and then calls the data object's own writer inline, with no marker
 * between them. This is why createFromParcel reads the id before it calls
 * PaymentCheckoutData.createFromParcel on the same parcel.
 */
package com.g2a.commons.model.payment_method

import android.os.Parcel
import android.os.Parcelable

data class PaymentCheckout(val paymentIntentionId: String?, val data: PaymentCheckoutData) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentCheckout> {
        override fun createFromParcel(parcel: Parcel): PaymentCheckout {
            return PaymentCheckout(parcel.readString(), PaymentCheckoutData.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PaymentCheckout?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentIntentionId)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Identifies a payment option by type, method and id, all optional, and passes it through Parcels
 * in that field order. The companion holds the static CREATOR and the type strings, one of which
 * OneClickPayment.isPayPal compares against.
 */
package com.g2a.wallet.models

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethod(val type: String? = null, val paymentMethod: String? = null,
                         val id: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            writeString(paymentMethod)
            writeString(id)
        }
    }

    companion object {

        @JvmField
        val CREATOR = Creator()

        const val TYPE_CREDITCARD = "cc"
        const val TYPE_PAYPAL = "pp"
        const val TYPE_WALLET = "wallet"
        const val PAYMENT_G2A_PAY = "g2apay"
    }

    class Creator : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(source: Parcel): PaymentMethod {
            return with(source) {
                // Reads the three strings in the order writeToParcel wrote them: type,
                // paymentMethod, id.
                PaymentMethod(readString(), readString(), readString())
            }
        }

        override fun newArray(size: Int): Array<out PaymentMethod?> {
            return arrayOfNulls(size)
        }

    }
}

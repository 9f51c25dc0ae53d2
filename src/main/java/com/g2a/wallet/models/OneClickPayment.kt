/*
 * Describes a saved payment option as seven nullable strings and passes it between Android
 * components as a Parcelable. writeToParcel writes the fields in constructor order, and Creator
 * reads them back by position in that same order, so the two must change together.
 */
package com.g2a.wallet.models

import android.os.Parcel
import android.os.Parcelable

data class OneClickPayment(
        val type: String?, val paymentMethod: String?,
        val id: String? = null, val cardType: String? = null,
        val expiration: String? = null, val hash: String? = null,
        val email: String? = null
) : Parcelable {

    /**
     * The constant is on the left of the comparison, so a null type yields false rather than
     * throwing.
     */
    fun isPayPal() = PaymentMethod.TYPE_PAYPAL == type
    
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            writeString(paymentMethod)
            writeString(id)
            writeString(cardType)
            writeString(expiration)
            writeString(hash)
            writeString(email)
        }
    }

    companion object {

        @JvmField
        val CREATOR = Creator()

        const val CARD_TYPE_VISA = "visa"
        const val CARD_TYPE_VISA_DEBIT = "visa_debit"
        const val CARD_TYPE_VISA_ELECTRON = "visa_electron"
        const val CARD_TYPE_MC = "mc"
        const val CARD_TYPE_MAESTRO = "maestro"
        const val CARD_TYPE_MASTERCARD = "mastercard"
        const val CARD_TYPE_BIJCARD = "bijcard"
        const val CARD_TYPE_JCB = "jcb"
        const val CARD_TYPE_DISCOVER = "discover"
        const val CARD_TYPE_AMEX = "amex"
    }

    class Creator : Parcelable.Creator<OneClickPayment> {
        override fun createFromParcel(source: Parcel): OneClickPayment {
            return with(source) {
                // Each readString fills the next constructor slot, matching the write sequence
                // above.
                OneClickPayment(readString(), readString(), readString(), readString(),
                        readString(), readString(), readString())
            }
        }

        override fun newArray(size: Int): Array<out OneClickPayment?> {
            return arrayOfNulls(size)
        }

    }
}

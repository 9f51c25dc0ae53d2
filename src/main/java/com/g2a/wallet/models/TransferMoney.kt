/*
 * Carries the details of a money transfer to a phone number and lets them pass between Android
 * components as a Parcelable. Values are written and read in declaration order. The amount is
 * stored as a float, and phone, countryCode, paymentSessionId and currency must be non-null.
 */
package com.g2a.wallet.models

import android.os.Parcel
import android.os.Parcelable

data class TransferMoney(
    val phone: String,
    val amount: Float,
    val countryCode: String,
    val paymentSessionId: String,
    val message: String? = null,
    val referenceId: String? = null,
    val currency: String,
    val paymentMethod: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferMoney> =
            object : Parcelable.Creator<TransferMoney> {
                // Mirrors writeToParcel field by field. The !! reads match the non-null
                // properties, so the order here must stay in step with the writes.
                override fun createFromParcel(source: Parcel): TransferMoney {
                    return TransferMoney(
                        source.readString()!!,
                        source.readFloat(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString(),
                        source.readString(),
                        source.readString()!!,
                        source.readString()
                    )
                }

                override fun newArray(size: Int): Array<TransferMoney?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phone)
        // The float sits second, between two strings; moving it on only one side would corrupt
        // every value read after it.
        dest.writeFloat(amount)
        dest.writeString(countryCode)
        dest.writeString(paymentSessionId)
        dest.writeString(message)
        dest.writeString(referenceId)
        dest.writeString(currency)
        dest.writeString(paymentMethod)
    }
}

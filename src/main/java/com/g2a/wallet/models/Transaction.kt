/*
 * Describes one wallet transaction and lets it pass between Android components as a Parcelable.
 * writeToParcel writes the creation date as a Serializable followed by sixteen strings, and
 * CREATOR reads them back in the same order. Adding, removing or reordering a field therefore
 * needs the matching change in both places, or the values shift into the wrong properties. The
 * companion constants give names to fixed strings for the type field.
 */
package com.g2a.wallet.models

import android.os.Parcel
import android.os.Parcelable
import com.g2a.commons.utils.TransactionDateAdapter
import com.google.gson.annotations.JsonAdapter
import java.util.Date

/**
 * createdAt is parsed from JSON by TransactionDateAdapter rather than by Gson's default date
 * handling, and id is the only property declared non-null.
 */
data class Transaction(
    @JsonAdapter(TransactionDateAdapter::class) val createdAt: Date?,
    val status: String?,
    val type: String?,
    val amount: String?,
    val provisionAmount: String?,
    val currency: String?,
    val symbol: String?,
    val sign: String?,
    val paymentMethod: String?,
    val paymentMethodName: String?,
    val transferReceiverEmail: String?,
    val transferReceiverPhone: String?,
    val transferSenderEmail: String?,
    val transferSenderPhone: String?,
    val convertedAmount: String?,
    val convertedCurrency: String?,
    var id: String,
) : Parcelable {

    companion object {
        const val TYPE_DONATION = "Donation"
        const val TYPE_GIFT_CARD = "G2A Gift Card"
        const val TYPE_GOLDMINE = "G2A Goldmine"
        const val TYPE_PROMOCODES = "G2A Promocodes"
        const val TYPE_REFUND = "G2A Refund"
        const val TYPE_REFUND_LOCKED = "G2A Refund Locked"
        const val TYPE_ZONG = "Zong"
        const val TYPE_TRANSFER = "Transfer"
        const val TYPE_REQUEST_MONEY = "Request money"
        const val TYPE_REQUEST_COINS = "Request Coins"
        const val TYPE_PAYMENT = "Payment"
        const val TYPE_EXCHANGE = "Currency convert"
        const val TYPE_CASHBACK = "Cashback"
        const val TYPE_INTERNAL_TOPUP = "Internal TopUp"
        const val TYPE_PREPAID = "VTC Prepaid"
        const val TYPE_CORRECTION = "Correction"

        @JvmField
        val CREATOR: Parcelable.Creator<Transaction> =
            object : Parcelable.Creator<Transaction> {
                // The reads must follow writeToParcel exactly: the Serializable date first, then
                // the strings from status through id. The final !! holds because id is non-null
                // and is always written last.
                override fun createFromParcel(source: Parcel): Transaction {
                    return Transaction(
                        source.readSerializable() as Date?,
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()!!
                    )
                }

                // Framework hook for creating arrays of this type; the slots start as null until
                // elements are unparcelled into them.
                override fun newArray(size: Int): Array<Transaction?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeSerializable also accepts null, so a missing date comes back as null.
        dest.writeSerializable(createdAt)
        dest.writeString(status)
        dest.writeString(type)
        dest.writeString(amount)
        dest.writeString(provisionAmount)
        dest.writeString(currency)
        dest.writeString(symbol)
        dest.writeString(sign)
        dest.writeString(paymentMethod)
        dest.writeString(paymentMethodName)
        dest.writeString(transferReceiverEmail)
        dest.writeString(transferReceiverPhone)
        dest.writeString(transferSenderEmail)
        dest.writeString(transferSenderPhone)
        dest.writeString(convertedAmount)
        dest.writeString(convertedCurrency)
        dest.writeString(id)
    }
}

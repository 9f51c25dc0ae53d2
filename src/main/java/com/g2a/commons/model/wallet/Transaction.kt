/*
 * Holds one wallet transaction that Gson builds from JSON, with createdAt parsed by
 * TransactionDateAdapter, and that Android can pass between components as a Parcelable.
 * writeToParcel writes the date as a Serializable and then sixteen strings. The Parcel constructor
 * reads them back in the same order into the primary constructor, and CREATOR sends unparceling to
 * that constructor. The companion also holds TYPE_ string constants.
 */
package com.g2a.commons.model.wallet

import android.os.Parcel
import android.os.Parcelable
import com.g2a.commons.utils.TransactionDateAdapter
import com.google.gson.annotations.JsonAdapter
import java.util.Date

/**
 * Amounts, currencies and signs stay as the strings received, and this class does no numeric
 * parsing or formatting.
 */
data class Transaction(
        @JsonAdapter(TransactionDateAdapter::class)
        val createdAt: Date?,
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

        var id: String
) : Parcelable {

    /**
     * The reads must match writeToParcel field for field and in order, because a Parcel has no
     * keys. A field added to one side but not the other shifts every later value into the wrong
     * property.
     */
    constructor(parcel: Parcel) : this(
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Returning 0 means the flattened content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // If createdAt is null, writeSerializable writes a null marker, and readSerializable in
        // the constructor turns it back into null.
        parcel.writeSerializable(createdAt)
        parcel.writeString(status)
        parcel.writeString(type)
        parcel.writeString(amount)
        parcel.writeString(provisionAmount)
        parcel.writeString(currency)
        parcel.writeString(symbol)
        parcel.writeString(sign)
        parcel.writeString(paymentMethod)
        parcel.writeString(paymentMethodName)
        parcel.writeString(transferReceiverEmail)
        parcel.writeString(transferReceiverPhone)
        parcel.writeString(transferSenderEmail)
        parcel.writeString(transferSenderPhone)
        parcel.writeString(convertedAmount)
        parcel.writeString(convertedCurrency)
        parcel.writeString(id)
    }

    companion object {
        const val TYPE_DONATION = "Donation"
        const val TYPE_CASHBACK = "Cashback"
        const val TYPE_PROMOCODES = "G2A Promocodes"
        const val TYPE_REFUND = "G2A Refund"
        const val TYPE_REFUND_LOCKED = "G2A Refund Locked"
        const val TYPE_GIFT_CARD = "G2A Gift Card"
        const val TYPE_CORRECTION = "Correction"
        const val TYPE_TRANSFER = "Transfer"
        const val TYPE_PAYMENT = "Payment"
        const val TYPE_PREPAID = "VTC Prepaid"
        const val TYPE_GOLDMINE = "G2A Goldmine"
        const val TYPE_ZONG = "Zong"
        const val TYPE_REQUEST_MONEY = "Request money"

        const val TYPE_EXCHANGE = "Currency convert"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Transaction> {
            override fun createFromParcel(parcel: Parcel): Transaction {
                return Transaction(parcel)
            }

            // The returned array is all nulls, and the framework fills it with instances from
            // createFromParcel.
            override fun newArray(size: Int): Array<Transaction?> {
                return arrayOfNulls(size)
            }
        }

        const val TYPE_REQUEST_COINS = "Request Coins"
        const val TYPE_INTERNAL_TOPUP = "Internal TopUp"
    }
}

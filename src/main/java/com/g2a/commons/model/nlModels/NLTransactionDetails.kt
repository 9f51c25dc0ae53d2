/*
 * Gson target for one transaction's details; it nests payment, shipping, item, cashback and seller
 * objects, each read from the JSON key named in its @SerializedName.
 */
package com.g2a.commons.model.nlModels

import com.g2a.commons.model.MagentoDate
import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin non-null types, so a missing key can still leave a non-null field
 * such as orderId null.
 */
class NLTransactionDetails(
    @SerializedName("transactionUuid")val transactionUuid: String,
    @SerializedName("orderId") val orderId: String,
    @SerializedName("createdAt") val createdAt: MagentoDate?,
    @SerializedName("status") val status: NLOrderHistoryStatusEnum?,
    @SerializedName("currency") val currency: String,
    @SerializedName("payment") val payment: NLTransactionDetailsPayment?,
    @SerializedName("shipping") val shipping: NLTransactionDetailsShipping?,
    @SerializedName("items") val items: List<NLTransactionDetailsItem>,
    @SerializedName("cashback") val cashback: NLOrderDetailsCashback?,
    @SerializedName("totalPrice") val totalPrice: Double,
    @SerializedName("seller") val seller: NLOrderHistorySeller?
)

/*
 * One purchased line of a transaction, with key counts, prices and the product. Through
 * @JsonAdapter, contactSellerData is read by SchrodingerFieldDeserializer instead of Gson's
 * default reflective mapping.
 */
package com.g2a.commons.model.nlModels

import com.g2a.commons.serializers.SchrodingerFieldDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Prices here are Doubles, unlike the String amounts in the payment object; the two key counts are
 * primitives and stay 0 when absent.
 */
class NLTransactionDetailsItem(
    @SerializedName("itemId") val itemId: String,
    @SerializedName("orderIncrementId") val orderIncrementId: String,
    @SerializedName("purchasedKeys") val purchasedKeys: Int,
    @SerializedName("availableKeys") val availableKeys: Int,
    @SerializedName("itemPrice") val itemPrice: Double,
    @SerializedName("totalPrice") val totalPrice: Double,
    @SerializedName("product") val product: NLTransactionDetailsItemProduct,
    @JsonAdapter(SchrodingerFieldDeserializer::class)
    @SerializedName("contactSellerData") val contactSellerData: NLTransactionDetailsContactData?
)

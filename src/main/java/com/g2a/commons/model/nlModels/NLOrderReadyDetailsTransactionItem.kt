/*
 * Holds one purchased item of a transaction as Gson reads it from JSON, tying each property to the
 * key given in its SerializedName annotation.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing key leaves even a non-null String here as null and
 * an Int as zero.
 */
class NLOrderReadyDetailsTransactionItem(
    @SerializedName("itemId")
    val itemId: String,
    @SerializedName("type")
    val type: NLOrderItemType?,
    @SerializedName("purchasedKeys")
    val purchasedKeys: Int,
    @SerializedName("availableKeys")
    val availableKeys: Int,
    @SerializedName("itemPrice")
    val itemPrice: String,
    @SerializedName("totalPrice")
    val totalPrice: String,
    @SerializedName("product")
    val product: NLOrderReadyDetailsTransactionItemProduct?,
    @SerializedName("activationInstructionUrl")
    val activationInstructionUrl: String?
)

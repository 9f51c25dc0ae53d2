/*
 * Shipping section of a transaction: delivery address and tracking. Through @JsonAdapter,
 * trackings is read by SchrodingerFieldDeserializer, as contactSellerData is in items.
 */
package com.g2a.commons.model.nlModels

import com.g2a.commons.serializers.SchrodingerFieldDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class NLTransactionDetailsShipping(
    @SerializedName("address") val address: NLOrderReadyDetailsShipingAddress?,
    @JsonAdapter(SchrodingerFieldDeserializer::class)
    @SerializedName("trackings") val trackings: NLTransactionDetailsShipingTracking?,
)

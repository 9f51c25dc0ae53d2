/*
 * Shipped and delivered flags; as primitives, each stays false when its key is absent.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLTransactionDetailsShipingTrackingDetails(
    @SerializedName("isDelivered") val isDelivered: Boolean,
    @SerializedName("isShipped") val isShipped: Boolean,
)

/*
 * Tracking data for a shipment: overall flags in details, plus an optional per-package list.
 */
package com.g2a.commons.model.nlModels

import com.google.gson.annotations.SerializedName

class NLTransactionDetailsShipingTracking(
    @SerializedName("details") val details: NLTransactionDetailsShipingTrackingDetails?,
    @SerializedName("packages") val packages: List<NLTransactionDetailsShipingPackages>?
)

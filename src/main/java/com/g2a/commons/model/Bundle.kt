package com.g2a.commons.model

/**
 * Prices are nullable. currency is mutable and defaults to an empty string, so it can be set after
 * construction.
 */
data class Bundle(
    val id: String,
    val price: Double?,
    val regularPrice: Double?,
    val discountAmount: Double?,
    val auctions: List<BundleProductOfferAuction>?,
    var currency: String = ""
)

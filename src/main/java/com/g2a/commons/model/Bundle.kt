/*
 * Holds a product bundle's nullable amounts and offer auctions, and exposes each amount as a Price
 * in the bundle's currency.
 */
package com.g2a.commons.model

data class Bundle(
    val id: String,
    val price: Double?,
    val regularPrice: Double?,
    val discountAmount: Double?,
    val auctions: List<BundleProductOfferAuction>?,
    var currency: String = ""
)

/**
 * Each Price getter here substitutes 0.0 for a null amount, so callers always receive a Price even
 * when the source left the field empty.
 */
fun Bundle.getDiscountAmountPrice() = Price(
    0.0,
    discountAmount ?: 0.0,
    currency
)

fun Bundle.getPrice() = Price(
    0.0,
    price ?: 0.0,
    currency
)

fun Bundle.getRegularPrice() = Price(
    0.0,
    regularPrice ?: 0.0,
    currency
)

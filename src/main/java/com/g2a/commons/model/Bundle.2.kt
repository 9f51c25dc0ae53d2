package com.g2a.commons.model

/**
 * A null amount becomes 0.0, so callers always get a Price.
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

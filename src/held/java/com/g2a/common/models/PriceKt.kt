/*
 * Extension helpers that build a Price from a number or a numeric string and scale both of its
 * amounts, by a quantity or by a discount factor. Each one returns a new copy.
 */
package com.g2a.common.models

import com.g2a.common.util.CollectionUtils

fun Double.toPrice(currencyCode: String = "EUR") = Price(this, this, currencyCode)

fun String.toPrice(currencyCode: String = "EUR") =
    CollectionUtils.parseDoubleOrNull(this)?.toPrice(currencyCode)

fun Price.times(value: Int) = copy(
    basePrice = basePrice * value,
    convertedPrice = convertedPrice * value
)

fun Price.applyDiscount(discountPercent: Int) = run {
    // This turns a discounted amount back into the full one. For discountPercent 20 the factor is
    // 100/80 = 1.25, so 8.0 becomes 10.0.
    val factor = 100.0.div(100 - discountPercent)
    val discountedBasePrice = basePrice * factor
    val discounterConvertedPrice = convertedPrice * factor
    copy(
        basePrice = discountedBasePrice,
        convertedPrice = discounterConvertedPrice
    )
}

fun Price.applyDiscountOptional(discountPercent: Int?) =
    if (discountPercent != null && discountPercent > 0 && discountPercent < 100)
        applyDiscount(discountPercent)
    else null

/*
 * Builds Price values from numbers or text and scales them by a discount or a count.
 */
package com.g2a.commons.model

fun String.toPrice(currencyCode: String = "EUR"): Price? {
    return this.toDoubleOrNull()?.toPrice(currencyCode)
}

fun Double.toPrice(currencyCode: String = "EUR"): Price? {
    return Price(basePrice = this, convertedPrice = this, currencyCode)
}

fun Price.applyDiscount(discount: Int): Price {
    // Reverses a percentage discount: a discount of 20 gives a ratio of 100/80 = 1.25, which turns
    // 80.0 into 100.0.
    val ratio = 100.0 / (100 - discount)
    return this.copy(
        basePrice = this.basePrice * ratio,
        convertedPrice = this.convertedPrice * ratio,
    )
}

fun Price.applyDiscountOptional(discount: Int?): Price? {
    return when {
        // Only discounts from 1 through 99 reach applyDiscount, so its divisor stays positive.
        discount == null -> null
        discount <= 0 -> null
        discount >= 100 -> null
        else -> this.applyDiscount(discount)
    }
}

operator fun Price.times(b: Int): Price {
    return copy(basePrice = basePrice * b, convertedPrice = convertedPrice * b)
}

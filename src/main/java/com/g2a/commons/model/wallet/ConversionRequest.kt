/*
 * Carries a source currency, a target currency and an amount for conversion.
 */
package com.g2a.commons.model.wallet

data class ConversionRequest (
    val fromCurrency: String,
    val toCurrency: String,
    val amount: Float
)

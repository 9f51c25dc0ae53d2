/*
 * Holds a request to convert an amount between two currency codes.
 */
package com.g2a.wallet.models.exchange

data class ConversionRequest(
    val fromCurrency: String,
    val toCurrency: String,
    val amount: Float
)

/*
 * Pairs a conversion's inputs with its converted amount; a plain class, so equality is by
 * reference.
 */
package com.g2a.commons.model.wallet

class ConversionResponse (
    val fromCurrency: String,
    val toCurrency: String,
    val amount: Float,
    val convertedAmount: Float,
)

/*
 * Holds a single currency code; as a data class, two instances with equal codes compare equal.
 */
package com.g2a.commons.model.wallet

data class CurrencyChangeEvent (
    val currencyCode: String
)

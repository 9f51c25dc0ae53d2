/*
 * Bundles the currency limit lists for the add, send and request operations, with exchange limits
 * held in a separate list type.
 */
package com.g2a.commons.model.wallet.currencyLimit

import com.g2a.commons.model.wallet.ExchangeCurrencyLimitsList

data class CurrenciesLimitsMap(
    val add: CurrencyLimitsList,
    val send: CurrencyLimitsList,
    val request: CurrencyLimitsList,
    val exchange: ExchangeCurrencyLimitsList
)

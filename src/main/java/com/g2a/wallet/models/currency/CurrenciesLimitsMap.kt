package com.g2a.wallet.models.currency

import com.g2a.wallet.models.exchange.ExchangeCurrencyLimitsList

/**
 * Data class represents table currency limits for each transaction type
 */
data class CurrenciesLimitsMap(
    val add: CurrencyLimitsList,
    val send: CurrencyLimitsList,
    val request: CurrencyLimitsList,
    val exchange: ExchangeCurrencyLimitsList
)

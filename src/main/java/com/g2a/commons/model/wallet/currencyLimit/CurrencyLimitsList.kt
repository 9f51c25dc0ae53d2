/*
 * Wraps a list of per-currency limits; CurrenciesLimitsMap holds one each for add, send and
 * request.
 */
package com.g2a.commons.model.wallet.currencyLimit

data class CurrencyLimitsList(
    val currencyLimits: List<CurrencyLimit>
)

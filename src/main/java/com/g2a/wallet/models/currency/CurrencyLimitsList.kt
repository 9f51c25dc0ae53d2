/*
 * Wraps the list of per-currency limits for one transaction type.
 */
package com.g2a.wallet.models.currency

data class CurrencyLimitsList(
    val currencyLimits: List<CurrencyLimit>
)

/*
 * Groups currency limit entries with a list of target currency codes, both held as mutable
 * ArrayLists.
 */
package com.g2a.commons.model.wallet

import com.g2a.commons.model.wallet.currencyLimit.CurrencyLimit

data class ExchangeCurrencyLimitsList(
    val currencyLimits: ArrayList<CurrencyLimit>,
    val toCurrency: ArrayList<String>,
)

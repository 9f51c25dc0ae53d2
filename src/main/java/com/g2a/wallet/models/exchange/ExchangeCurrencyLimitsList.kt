/*
 * Holds currency limits together with a list of target currency codes.
 */
package com.g2a.wallet.models.exchange

import com.g2a.wallet.models.currency.CurrencyLimit

data class ExchangeCurrencyLimitsList(
    val currencyLimits: ArrayList<CurrencyLimit>,
    val toCurrency: ArrayList<String>)

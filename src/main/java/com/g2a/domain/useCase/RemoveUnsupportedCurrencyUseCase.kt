/*
 * Resets the selected currency to EUR when its code appears in the user manager's list of
 * unsupported currencies.
 */
package com.g2a.domain.useCase

import com.g2a.domain.manager.ICurrencyManager
import com.g2a.domain.manager.IUserManager

class RemoveUnsupportedCurrencyUseCase(
    private val userManager: IUserManager,
    private val currencyManager: ICurrencyManager
) {

    fun removeUnsupportedCurrency() {
        val unsupportedCurrencies = userManager.getUnsupportedCurrencies()
        val userCurrency = currencyManager.currencyCode
        // A null list or no match leaves the currency unchanged, and matching uses exact string
        // equality.
        unsupportedCurrencies?.firstOrNull { unsupportedCurrency -> unsupportedCurrency == userCurrency }
            ?.let { currencyManager.currencyCode = "EUR" }

    }
}

/*
 * Stores the chosen currency code in SharedPreferences, falling back to "EUR" when none is saved,
 * and emits a CurrencyChangeEvent on currencyBus for each assignment.
 */
package com.g2a.data.helper

import android.content.SharedPreferences
import com.g2a.commons.model.wallet.CurrencyChangeEvent
import com.g2a.domain.provider.IUserCurrencyProvider
import com.jakewharton.rxrelay.PublishRelay

class UserCurrencyProvider(private val preferences: SharedPreferences) :
    IUserCurrencyProvider {

    override var currencyCode: String
        get() = preferences.getString(CURRENCY_CODE_KEY, DEFAULT_CURRENCY) ?: DEFAULT_CURRENCY

        set(value) {
            // apply saves to disk in the background, but the getter sees the new value at once.
            // The event fires even when the value is unchanged.
            preferences.edit().putString(CURRENCY_CODE_KEY, value).apply()
            currencyBus.call(CurrencyChangeEvent(value))
        }

	override val currencyBus: PublishRelay<CurrencyChangeEvent> = PublishRelay.create()

	companion object {
        private const val CURRENCY_CODE_KEY = "CURRENCY_CODE_KEY"
		private const val DEFAULT_CURRENCY = "EUR"
	}
}

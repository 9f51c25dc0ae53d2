/*
 * Exposes currency data to the domain layer: the currency map and refreshes come from the
 * currencies interactor, and the chosen currency code is read and written through the user
 * currency provider.
 */
package com.g2a.data.manager

import android.content.SharedPreferences
import com.g2a.commons.dao.room.currency.Currency
import com.g2a.data.helper.CurrenciesInteractor
import com.g2a.domain.manager.ICurrencyManager
import com.g2a.domain.provider.IUserCurrencyProvider
import kotlinx.coroutines.flow.Flow
import rx.Observable

class CurrencyManager(
    private val currenciesInteractor: CurrenciesInteractor,
    private val sharedPreferences: SharedPreferences,
    private val userCurrencyProvider: IUserCurrencyProvider
): ICurrencyManager {

    override val currencies: Flow<Map<String, Currency>> = currenciesInteractor.currencies

    override fun updateCurrencies(): Observable<Unit> {
        // The empty lambda maps each refresh emission to Unit, so callers learn only that a
        // refresh happened.
        return currenciesInteractor.refreshObservable.map {  }
    }


    override var currencyCode: String
        get() = userCurrencyProvider.currencyCode
        set(value) {
            userCurrencyProvider.currencyCode = value
        }

    companion object
}

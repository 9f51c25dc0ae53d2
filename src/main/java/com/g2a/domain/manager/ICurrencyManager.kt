/*
 * Refreshes the currencies through Rx, exposes them as a Flow keyed by String, and holds a mutable
 * currencyCode.
 */
package com.g2a.domain.manager

import com.g2a.commons.dao.room.currency.Currency

import kotlinx.coroutines.flow.Flow

import rx.Observable

interface ICurrencyManager {

    fun updateCurrencies(): Observable<Unit>

    val currencies: Flow<Map<String, Currency>>

    var currencyCode: String
}

/*
 * Supplies currency maps from the local Room table or from the network. currencies reads the whole
 * table once per collection on the IO dispatcher. refreshObservable fetches codes from the API,
 * builds a Currency for each code, and replaces the table in the background. Both paths overwrite
 * cachedCurrencies with their latest map.
 */
package com.g2a.data.helper

import com.g2a.commons.dao.room.currency.Currency
import com.g2a.commons.dao.room.currency.CurrencyDao
import com.g2a.commons.model.Currencies
import com.g2a.commons.utils.Response
import com.g2a.data.api.CurrenciesAPI
import com.g2a.data.entity.currencies.CurrenciesDTO
import com.g2a.data.entity.currencies.toCurrencies
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CurrenciesInteractor @Inject constructor(
    private val currencyDao: CurrencyDao,
    private val api: CurrenciesAPI,
) {

    /**
     * SupervisorJob keeps one failed table rewrite from cancelling the scope, so later refreshes
     * can still persist.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var cachedCurrencies: Map<String, Currency>? = null

    val currencies: Flow<Map<String, Currency>> =
        flow {
            // associateBy keeps the last row for any repeated name.
            emit(currencyDao.all().associateBy { it.name })
        }
            .flowOn(Dispatchers.IO)
            .onEach { cachedCurrencies = it }

    /**
     * publish().refCount() shares one API call among concurrent subscribers. A new request starts
     * only after all subscribers have left or the shared stream has ended. In toMap, a repeated
     * code collapses into one entry.
     */
    val refreshObservable: Observable<Map<String, Currency>> = api.getCurrencies()
        .map { response: Response<CurrenciesDTO> -> response.data.toCurrencies().currencies }
        .flatMap { list ->
            Observable.from(list)
                .toMap(
                    { code -> code },
                    { code -> Currency(code!!, Currencies.currencyName(code)) })
        }
        .doOnNext { currencies: Map<String, Currency> ->
            cachedCurrencies = currencies
            // The rewrite is launched and not awaited, so subscribers get the map before deleteAll
            // and insertAll finish.
            scope.launch {
                currencyDao.deleteAll()
                currencyDao.insertAll(currencies.values.toList())
            }
        }
        .publish()
        .refCount()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io())

}

/*
 * Holds the current wallet options in a relay seeded from storage and refreshes them from the pay
 * API on each login event. A fetched result is saved to storage and then pushed to the relay.
 * Subscribers therefore get the cached value first and later updates after it.
 */
package com.g2a.data.helper.wallet

import com.g2a.commons.model.wallet.WalletOptions
import com.g2a.data.api.PayAPI
import com.g2a.data.datasource.WalletOptionsStorage
import com.g2a.domain.provider.ISessionProvider
import com.g2a.domain.provider.IWalletOptionsProvider
import com.jakewharton.rxrelay.BehaviorRelay

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class WalletOptionsProvider(
    payApi: PayAPI,
    sessionProvider: ISessionProvider,
    walletOptionsStorage: WalletOptionsStorage
) : IWalletOptionsProvider {

    /**
     * A BehaviorRelay replays its latest value, so every new subscriber gets at least the stored
     * options.
     */
    override val bus: BehaviorRelay<WalletOptions> =
        BehaviorRelay.create(walletOptionsStorage.walletOptions)

    override val walletOptions: WalletOptions
        get() = bus.value

    private val optionsObservable = payApi.getWalletOptions()
        .map { envelope ->
            envelope.data
        }
        .doOnNext { options ->
            walletOptionsStorage.walletOptions = options
            // Storage is updated before the relay emits, so listeners that read storage see the
            // same value.
            bus.call(options)
        }
        .doOnError {}
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io())
        .publish()

    init {
        sessionProvider.loggedInBus
            .subscribe({ updateOptions() }, { Timber.e(it) })
    }

    private fun updateOptions(): Observable<WalletOptions> {
        // autoConnect(0) connects at once without a subscriber, so each login starts a request;
        // the init block ignores the returned Observable.
        return optionsObservable.autoConnect(0)
    }
}

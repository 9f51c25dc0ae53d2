/*
 * Serves the logged user's agreement state from a cached copy when one exists. Otherwise it uses
 * the shared network result, which refills the cache. Saving caches the new state, sends its
 * codes, and clears the cache once the request terminates.
 */
package com.g2a.data.auth

import com.g2a.commons.model.UserConsents
import com.g2a.commons.model.wallet.state.UserAgreementsState
import com.g2a.commons.model.wallet.state.toState
import com.g2a.commons.utils.Response
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.user_agreements.toUserAgreements

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class UserAgreementsInteractor(private val mobileAPI: MobileAPI) {

    /**
     * share() lets concurrent subscribers join one in-flight request. A subscription made after
     * completion starts a new request.
     */
    private val agreementNetworkObservable = mobileAPI.getUserAgreements("logged_user")
        .map { response -> response.data.toUserAgreements().toState() }
        .doOnNext { agreementCached = it }
        .share()

    private var agreementCached: UserAgreementsState? = null

    /**
     * first stops at the first non-null item, so the network is reached only when the cached value
     * is null. If neither source emits a non-null item, first signals an error.
     */
    fun getUserAgreements(): Observable<UserAgreementsState> =
        Observable.concat(agreementCachedObservable, agreementNetworkObservable)
            .first { it != null }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())

    fun clearCache() {
        agreementCached = null
    }

    fun setUserAgreements(userAgreements: UserAgreementsState): Observable<Response<Boolean>> {
        val consents = UserConsents(userAgreements.userAgreements.map { it.code })
        agreementCached = userAgreements
        // retry(1) resubscribes once on error. doOnTerminate clears the cache on success or
        // failure, so the next read fetches again.
        return mobileAPI.setUserAgreements("logged_user", consents)
            .retry(1)
            .doOnTerminate { agreementCached = null }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * The getter runs when getUserAgreements is called, so just captures the cache value at that
     * moment, not at subscription. A null value is skipped by first.
     */
    private val agreementCachedObservable: Observable<UserAgreementsState>
        get() = Observable.just(agreementCached)
}

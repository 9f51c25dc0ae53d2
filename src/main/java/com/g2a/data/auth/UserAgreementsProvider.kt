/*
 * Keeps the user's consent state and three tracking/push flags in memory, persisting each flag
 * through agreementsStorage and republishing it on a BehaviorRelay, so any subscriber receives the
 * latest value at once. Consent states come from agreementsInteractor, either fetched or sent, and
 * pass through side effects that sync the user-tracking flag before reaching consentBus.
 * refreshUserAgreements chooses between a fetch for logged-in users and a reset to a fixed
 * logged-out default.
 */
package com.g2a.data.auth

import com.g2a.commons.helpers.AgreementsHolder
import com.g2a.commons.model.wallet.state.UserAgreementsState
import com.g2a.commons.utils.Response
import com.g2a.data.helper.SessionProvider
import com.g2a.domain.provider.IRefreshHomeProvider
import com.jakewharton.rxrelay.BehaviorRelay
import rx.Observable
import timber.log.Timber

class UserAgreementsProvider(
    private val agreementsInteractor: UserAgreementsInteractor,
    private val agreementsStorage: AgreementsStorage,
    private val sessionProvider: SessionProvider,
    private val refreshHomeProvider: IRefreshHomeProvider,
) : AgreementsHolder {

    /**
     * One shared instance, published at start and after every logout.
     */
    private val userConsentLoggedOut = UserAgreementsState()

    /**
     * Seeded with the logged-out default, so currentConsent has a value before any fetch; pushing
     * null here would make currentConsent throw.
     */
    override val consentBus: BehaviorRelay<UserAgreementsState?> =
        BehaviorRelay.create(userConsentLoggedOut)

    /**
     * Each flag relay is seeded from storage, so the persisted value is what the first subscriber
     * sees.
     */
    override val pushNotificationsEnabledObservable: BehaviorRelay<Boolean> =
        BehaviorRelay.create(agreementsStorage.pushNotificationsEnabled)

    override val userEventsEnabledObservable: BehaviorRelay<Boolean> =
        BehaviorRelay.create(agreementsStorage.userTrackingEnabled)
    override val applicationEventsEnabledObservable: BehaviorRelay<Boolean> =
        BehaviorRelay.create(agreementsStorage.trackingEnabled)

    override val currentConsent: UserAgreementsState
        get() = consentBus.value!!

    override fun appTrackingChanged(enabled: Boolean) {
        // Storage is written before the relay emits, so a subscriber that reads storage sees the
        // new value.
        agreementsStorage.trackingEnabled = enabled
        applicationEventsEnabledObservable.call(enabled)
    }

    /**
     * Nothing runs until subscribed; for each emitted state the user-tracking flag is set from
     * consentConfirmed, then the state is published.
     */
    override fun getUserAgreements(): Observable<UserAgreementsState> = agreementsInteractor.getUserAgreements()
        .doOnNext {
            userTrackingChanged(it.consentConfirmed)
        }
        .doOnNext { consentBus.call(it) }

    override fun pushNotificationsChanged(enabled: Boolean) {
        agreementsStorage.pushNotificationsEnabled = enabled
        pushNotificationsEnabledObservable.call(enabled)
    }

    override fun refreshUserAgreements(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            updateUserAgreements()
        } else {
            loggedOutUserConsentNotRequired()
        }
    }

    /**
     * Side effects run only after the interactor emits, in this order: unique id, tracking flag,
     * bus; the state passed in is what gets published, not the server's reply.
     */
    override fun setUserAgreements(userAgreements: UserAgreementsState): Observable<Response<Boolean>> =
        agreementsInteractor.setUserAgreements(userAgreements)
            .doOnNext { refreshHomeProvider.setUniqueId() }
            .doOnNext { userTrackingChanged(userAgreements.consentConfirmed) }
            .doOnNext { consentBus.call(userAgreements) }

    override fun setUserTrackingAgreementsShownOrSkipped() {
        agreementsStorage.setUserTrackingAgreementsShown(true)
    }

    fun userTrackingChanged(enabled: Boolean) {
        agreementsStorage.userTrackingEnabled = enabled
        userEventsEnabledObservable.call(enabled)
    }

    /**
     * Order: the interactor's cache is cleared, the shown flag reset, user tracking turned off,
     * then the default state published.
     */
    private fun loggedOutUserConsentNotRequired() {
        agreementsInteractor.clearCache()
        agreementsStorage.setUserTrackingAgreementsShown(false)
        userTrackingChanged(false)
        consentBus.call(userConsentLoggedOut)
    }

    private fun updateUserAgreements() {
        // The subscription is not kept and errors are only logged, so callers get no result or
        // failure.
        getUserAgreements().subscribe({}, { Timber.e(it) })
    }
}

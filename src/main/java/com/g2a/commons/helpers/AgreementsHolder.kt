/*
 * Holds the user's consent state. Each flag is a BehaviorRelay that replays its latest value, and
 * each plain Boolean getter reads that held value directly. setUserAgreements and
 * getUserAgreements work through Observables, while the Changed, refresh and ShownOrSkipped
 * methods take input and return nothing.
 */
package com.g2a.commons.helpers

import com.g2a.commons.model.wallet.state.UserAgreementsState
import com.g2a.commons.utils.Response
import com.jakewharton.rxrelay.BehaviorRelay
import rx.Observable

/**
 * Reports states for various user agreements.
 */
interface AgreementsHolder {

    val applicationEventsEnabledObservable: BehaviorRelay<Boolean>

    val userEventsEnabledObservable: BehaviorRelay<Boolean>

    val userEventsEnabled: Boolean
        get() = userEventsEnabledObservable.value

    val pushNotificationsEnabledObservable: BehaviorRelay<Boolean>
    val pushNotificationsEnabled: Boolean
        get() = pushNotificationsEnabledObservable.value

    /**
     * The relay allows a null state, but currentConsent must always return a non-null one.
     */
    val consentBus: BehaviorRelay<UserAgreementsState?>

    val currentConsent: UserAgreementsState

    fun setUserAgreements(
        userAgreements: UserAgreementsState
    ): Observable<Response<Boolean>>

    fun appTrackingChanged(enabled: Boolean)

    fun pushNotificationsChanged(enabled: Boolean)

    fun refreshUserAgreements(isLoggedIn: Boolean)

    fun getUserAgreements(): Observable<UserAgreementsState>

    fun setUserTrackingAgreementsShownOrSkipped()
}

/*
 * Backs the happy hours screen with a one-second tick timer and fire-and-forget analytics calls.
 * createTimer feeds interval ticks into a BehaviorSubject that the caller passes in, and delivers
 * them on the injected main-thread scheduler. timerSubscription holds that timer so that a later
 * createTimer, clearSubscription or onCleared can stop it. The three event methods each report a
 * screen view to a separate provider, and two of them run on a coroutine in viewModelScope.
 */
package com.g2a.feature.horizon.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.domain.manager.ITrackingManager
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Observable
import rx.Scheduler
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class HappyHoursViewModel @Inject constructor(
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val trackingManager: ITrackingManager,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    @Named("io") private val subscribeOnScheduler: Scheduler,
    @Named("mainThread") private val observeOnScheduler: Scheduler
) : ViewModel() {

    /**
     * Only ever cleared, never unsubscribed, so the composite stays open and can accept a new
     * timer after each clear.
     */
    private val timerSubscription = CompositeSubscription()

    // Pushes a tick count into the subject every second, replacing any running timer.
    fun createTimer(subject: BehaviorSubject<Long>) {
        // Stopping the old timer first leaves only the new interval feeding a subject, and the
        // count restarts: the first tick after a call is 0, one second later.
        if (timerSubscription.hasSubscriptions()) {
            timerSubscription.clear()
        }

        timerSubscription.add(
            Observable
                .interval(1, TimeUnit.SECONDS)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .unsubscribeOn(Schedulers.computation())
                .subscribe(
                    { subject.onNext(it) },
                    { Timber.e(it) }
                )
        )
    }

    fun clearSubscription() = timerSubscription.clear()

    override fun onCleared() {
        super.onCleared()
        // Stops the ticks once the ViewModel is destroyed, so the subject is no longer fed
        // afterwards.
        clearSubscription()
    }

    fun sendFirebaseScreenViewEvent() {
        firebaseEventsProvider.screenView(
            ScreenViewParams(
                "Happy hours screen"
            )
        )
    }

    fun sendSearchlightScreenEvent() {
        // Runs on Dispatchers.IO inside viewModelScope, so a send that is still pending when the
        // ViewModel is cleared gets cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent("happyHoursDialog")
        }
    }

    fun setScreenViewEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            trackingManager.setScreen("Happy hours dialog")
        }
    }

}

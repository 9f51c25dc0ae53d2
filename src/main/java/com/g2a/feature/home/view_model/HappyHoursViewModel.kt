/*
 * Pushes a once-per-second tick count into a caller-supplied BehaviorSubject and sends screen-view
 * analytics for the happy hours screen. createTimer replaces any running interval, and
 * clearSubscription or onCleared stop it. The Firebase event is sent on the calling thread; the
 * other two go out in IO coroutines tied to this view model.
 */
package com.g2a.feature.home.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.domain.manager.ITrackingManager
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.ISearchlightEventsProvider

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import rx.Observable
import rx.Scheduler
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

internal class HappyHoursViewModel constructor(
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val trackingManager: ITrackingManager,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val subscribeOnScheduler: Scheduler,
    private val observeOnScheduler: Scheduler
) : ViewModel() {

    /**
     * Cleared rather than unsubscribed, so it stays usable for later createTimer calls.
     */
    private val timerSubscription = CompositeSubscription()

    fun clearSubscription() {
        timerSubscription.clear()
    }

    fun createTimer(subject: BehaviorSubject<Long>) {
        // Keeps a single interval running, so the subject never gets two tick streams.
        if (timerSubscription.hasSubscriptions()) {
            timerSubscription.clear()
        }
        // The first tick, 0, arrives after one second, then 1, 2 and so on. Errors are only logged
        // and are never passed to the subject.
        timerSubscription.add(
            Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .unsubscribeOn(Schedulers.computation())
                .subscribe({ seconds ->
                    subject.onNext(seconds)
                }, { error ->
                    Timber.e(error)
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        clearSubscription()
    }

    fun sendFirebaseScreenViewEvent() {
        firebaseEventsProvider.screenView(ScreenViewParams("Happy hours screen"))
    }

    fun sendSearchlightScreenEvent() {
        // viewModelScope cancels this if the view model is cleared first.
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

/*
 * Sends a heartbeat through the user interactor every 15 minutes while the user is logged in and
 * the app is in the foreground. start feeds the session login bus and a lifecycle-based foreground
 * bus into observe. observe combines them and starts or stops a repeating timer on each change.
 * lastHeartbeatTimestamp is kept across stop and restart, so a resumed timer waits out the rest of
 * the interval instead of firing at once.
 */
package com.g2a.data.auth

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.g2a.commons.utils.AppInForegroundObservable
import com.g2a.domain.provider.ISessionProvider
import com.g2a.domain.provider.IUserInteractor
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class GamificationProvider(
    private val userInteractor: IUserInteractor,
    private val sessionProvider: ISessionProvider
) : LifecycleObserver {

    /**
     * Holds the running timer; startHeartbeat replaces it and stopHeartbeat unsubscribes it.
     */
    private var heartbeatSubscription: Subscription? = null

    private var lastHeartbeatTimestamp = 0L

    /**
     * Returns the wait before the first tick: 0 when no heartbeat has been sent yet or a full
     * interval has passed, otherwise the rest of the interval. Example: a last beat 600000 ms ago
     * gives 900000 - 600000 = 300000 ms.
     */
    private fun heartbeatInitDelay(): Long {
        if (lastHeartbeatTimestamp == 0L) return 0

        val timeLeft = System.currentTimeMillis() - lastHeartbeatTimestamp

        return when {
            timeLeft > HEARTBEAT_INTERVAL_MILLIS -> 0
            else -> HEARTBEAT_INTERVAL_MILLIS - timeLeft
        }
    }

    private fun startHeartbeat() {
        // Drops any earlier timer first, so restarting does not leave two intervals running.
        heartbeatSubscription?.unsubscribe()

        // The timestamp is stored at each tick, before the request is sent.
        heartbeatSubscription =
            Observable.interval(heartbeatInitDelay(), HEARTBEAT_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                .map { System.currentTimeMillis() }
                .doOnNext { lastHeartbeatTimestamp = it }
                .flatMap { userInteractor.heartbeat().onErrorResumeNext(Observable.empty()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { Timber.d("Heartbeat sent at $it: ") },
                    { Timber.e(it) }
                )
    }

    private fun stopHeartbeat() {
        heartbeatSubscription?.unsubscribe()
    }

    /**
     * Observe following events and start or stop Heartbeat
     *
     * isUserLoggedIn && isAppInForeground
     *
     * @param loginChange observed user login state change
     *
     * @param appInForegroundChange observed app in foreground change
     */
    fun observe(
        loginChange: Observable<Boolean>,
        appInForegroundChange: Observable<Boolean>
    ) {
        // combineLatest emits only after both streams have emitted once; distinctUntilChanged then
        // keeps repeated true values from restarting the timer and resetting its delay.
        Observable.combineLatest(loginChange, appInForegroundChange) { userLoggedIn, appInForeground ->
            userLoggedIn && appInForeground
        }
            .distinctUntilChanged()
            .subscribe(
                { when (it) {
                    true -> startHeartbeat()
                    else -> stopHeartbeat()
                }
            }, { Timber.e(it) })
    }

    /**
     * @param lifecycleOwner Activity or fragment implementing the [LifecycleOwner]
     */
    fun start(lifecycleOwner: LifecycleOwner) {
        with(AppInForegroundObservable.create(lifecycleOwner.lifecycle)) {
            observe(sessionProvider.loggedInBus, appInForegroundBus)
        }
    }

    companion object {

        /**
         * 15 minutes, which is 900000 ms.
         */
        private const val HEARTBEAT_INTERVAL_MILLIS = 15 * 60 * 1000L
    }
}

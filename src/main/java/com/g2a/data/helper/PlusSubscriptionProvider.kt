/*
 * Keeps an app-wide Plus membership state in a BehaviorRelay and refreshes it from the interactor.
 * Login changes from the session provider reset the state, and a login starts a refresh. After
 * start(), a refresh also runs each time the user becomes both logged in and in the foreground. A
 * single published status stream feeds the relay through doOnNext. Callers read the relay's latest
 * value synchronously, or observe it on the main thread.
 */
package com.g2a.data.helper

import androidx.lifecycle.LifecycleOwner
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.PlusPointsHistoryFeed
import com.g2a.commons.model.plus.PlusStatus
import com.g2a.commons.model.plus.PlusStatusVM
import com.g2a.commons.model.plus.active
import com.g2a.commons.model.plus.toVM
import com.g2a.commons.utils.AppInForegroundObservable
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.domain.provider.ISessionProvider
import com.jakewharton.rxrelay.BehaviorRelay
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.observables.ConnectableObservable
import timber.log.Timber

class PlusSubscriptionProvider(
    private val interactor: PlusInteractor,
    private val sessionProvider: ISessionProvider,
    private val remoteConfig: G2ARemoteConfig
) : IPlusSubscriptionProvider {
    /**
     * Seeded with a default PlusStatusVM, so value is non-null before any fetch and new
     * subscribers get the latest state at once.
     */
    override val bus: BehaviorRelay<PlusStatusVM> = BehaviorRelay.create(PlusStatusVM())

    /**
     * Nothing is fetched until connected: update() connects it with no subscriber, and
     * hasActivePlus() connects on first subscription.
     */
    private val statusObservable: ConnectableObservable<PlusStatus> = interactor.getPlusInfo()
        .doOnNext { setStatus(it) }
        .publish()

    init {
        // Subscribes for the provider's lifetime; the returned Subscription is not kept.
        observeAuthChange(sessionProvider.loggedInBus)
    }

    private fun setStatus(plusInfo: PlusStatus) {
        // copy keeps isLoggedIn and the other fields and replaces only the subscription data and
        // points.
        bus.call(
            bus.value.copy(
                currentSubscriptionVM = plusInfo.current?.toVM(),
                upcomingSubscriptionList = plusInfo.upcoming.toVM(),
                plusPoints = plusInfo.points
            )
        )
    }

    private fun observeAuthChange(loginObservable: Observable<Boolean>) = loginObservable
        .subscribe {
            if (it) {
                userLoggedIn()
            } else {
                userLoggedOut()
            }
        }

    private fun userLoggedIn() {
        // Clears data from any previous account before the fresh fetch, so stale subscriptions are
        // never shown for the new login.
        bus.call(
            (bus.value.copy(
                isLoggedIn = true,
                currentSubscriptionVM = null,
                upcomingSubscriptionList = null,
                plusPoints = null
            ))
        )
        update()
    }

    private fun userLoggedOut() {
        // Logout clears both subscriptions and the points.
        bus.call(
            bus.value.copy(
                isLoggedIn = false,
                currentSubscriptionVM = null,
                upcomingSubscriptionList = null,
                plusPoints = null
            )
        )
    }

    override val availablePlusPoints: Int?
        get() {
            if (!remoteConfig.isPlusPointsEnabled()) return null

            val plusPoint = bus.value.plusPoints

            // Points are given only when banned is exactly false and member exactly true; a null
            // flag counts as not allowed. Example: banned=false, member=true, available=40 gives
            // 40; banned=null gives null.
            if (plusPoint?.banned == false && plusPoint.member == true) {
                return plusPoint.coins?.available
            }

            return null
        }

    val currentPlusStatus: PlusStatusVM
        get() = bus.value

    override fun getPlusPointsHistoryFeed(
        page: Int,
        itemsPerPage: Int,
        type: String?
    ): Observable<PlusPointsHistoryFeed> {
        return interactor.getPlusPointsHistoryFeed(page, itemsPerPage, type)
    }

    override fun getSubscriptionId(): String? = bus.value.currentSubscriptionVM?.subscriptionId

    override fun hasActivePlus(): Observable<Boolean> {
        // A cached active subscription answers at once without a fetch; otherwise the answer waits
        // for the next status emission.
        val hasSubscription = bus.value.hasSubscription
        if (hasSubscription) {
            return Observable.just(hasSubscription)
        }
        return statusObservable
            .autoConnect()
            .map { it.active() }
    }

    override fun hasActivePlusCached(): Boolean = currentPlusStatus.hasSubscription

    fun observe(loginChange: Observable<Boolean>, appInForegroundChange: Observable<Boolean>) {
        // Emits true only while the user is logged in and the app is in the foreground.
        // distinctUntilChanged makes update run only on a false-to-true change, such as returning
        // to the foreground while logged in.
        Observable.combineLatest(
            loginChange,
            appInForegroundChange,
            bothTrue()
        )
            .distinctUntilChanged()
            .subscribe(initAction(), logObserveError())
    }

    override fun observeOnUi(action: (PlusStatusVM) -> Unit): Subscription =
        bus.observeOn(AndroidSchedulers.mainThread())
            .subscribe(action, logObserveError())

    override fun start(lifecycleOwner: LifecycleOwner, sessionProvider: ISessionProvider) {
        val foregroundObservable = AppInForegroundObservable.create(lifecycleOwner.lifecycle)
        observe(
            sessionProvider.loggedInBus,
            foregroundObservable.appInForegroundBus
        )
    }

    override fun update() {
        // autoConnect(0) connects immediately, so the fetch runs and fills the bus through
        // doOnNext even with no subscriber.
        sessionProvider.whenLoggedIn { statusObservable.autoConnect(0) }
    }

    private fun bothTrue() = { first: Boolean, second: Boolean -> first && second }

    private infix fun Boolean.isTrue(f: () -> Unit) {
        if (this) f()
    }

    /**
     * The explicit Unit makes the lambda return Unit as subscribe expects, not the result of
     * isTrue.
     */
    private fun initAction() = { it: Boolean ->
        it isTrue ::update
        Unit
    }

    private fun logObserveError() = { err: Throwable -> Timber.e(err) }
}

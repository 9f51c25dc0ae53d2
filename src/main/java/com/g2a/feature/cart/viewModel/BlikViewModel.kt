/*
 * Runs a BLIK payment confirmation screen: it retries a transaction with a user code, counts down
 * a confirmation window, and checks on each tick whether the order is ready. All Rx work shares
 * one CompositeSubscription. Each of retryTransaction and startTimer clears it first, which
 * cancels whatever was still running, and onCleared clears it at teardown. Results reach the UI
 * only through the SingleLiveEvent fields, posted from subscribers on the main-thread scheduler.
 */
package com.g2a.feature.cart.viewModel

import androidx.lifecycle.ViewModel
import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.blik.RetryTransaction
import com.g2a.commons.model.cart.TransactionCart
import com.g2a.commons.model.order.OrderStatusVM
import com.g2a.commons.model.order.OrderVM
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.manager.ITrackingManager
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ITransactionStorage
import com.g2a.domain.provider.OrderDetailsReadyInteractor
import com.g2a.domain.useCase.PaymentUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import rx.Observable
import rx.Scheduler
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class BlikViewModel @Inject constructor(
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val trackingManager: ITrackingManager,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val orderReadyInteractor: OrderDetailsReadyInteractor,
    private val transactionStorage: ITransactionStorage,
    private val paymentUseCase: PaymentUseCase,
    private val remoteConfig: G2ARemoteConfig,
    @Named("io") private val subscribeOnScheduler: Scheduler,
    @Named("mainThread") private val observeOnScheduler: Scheduler,
) : ViewModel() {
    /**
     * Holds the retry request, the timer and every order-status check together, so a single
     * clear() cancels all of them at once.
     */
    private val subscriptions = CompositeSubscription()

    /**
     * Seconds remaining in the confirmation window, as posted by startTimer.
     */
    val secondsLeftCounter = SingleLiveEvent<Int>()
    val showThankYouPage = SingleLiveEvent<Boolean>()
    val showRetryView = SingleLiveEvent<Boolean>()
    val showFailureView = SingleLiveEvent<Boolean>()
    val showCountDownView = SingleLiveEvent<Boolean>()
    val showCheckoutProgressDialog = SingleLiveEvent<Boolean>()

    /**
     * Called once per timer tick, so each second adds another order-status subscription to the
     * shared composite.
     */
    private fun checkOrderReadyStatus(transaction: TransactionCart) {
        subscriptions.add(
            orderReadyInteractor.orderReady(transaction)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .unsubscribeOn(Schedulers.computation())
                .subscribe(
                    { order: OrderVM ->
                        when {
                            // Only a COMPLETED order reaches the thank-you page; every other
                            // status is ignored and polling continues on the next tick.
                            order.status == OrderStatusVM.COMPLETED -> {
                                showThankYouPage.postValue(true)
                            }
                        }
                    },
                    {
                        // Errors are only logged, so a failed check shows nothing in the UI.
                        Timber.e(it)
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        clearSubscription()
    }

    /**
     * Clearing unsubscribes everything but keeps the composite reusable for later add() calls.
     */
    fun clearSubscription() {
        subscriptions.clear()
    }

    fun retryTransaction(transactionId: String?, code: String) {
        showCheckoutProgressDialog.postValue(true)
        // Cancels any running countdown and its status checks before the new attempt.
        clearSubscription()
        transactionId?.let {
            subscriptions.add(
                paymentUseCase.retryTransaction(it, code)
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .unsubscribeOn(Schedulers.computation())
                    .subscribe({ transaction: RetryTransaction ->
                        showCheckoutProgressDialog.postValue(false)
                        // If status is true, the countdown is shown. If status is false and
                        // canRetry is true, the retry view is shown. Any other combination,
                        // including a null status, shows the failure view.
                        when {
                            transaction.status == true -> showCountDownView.postValue(true)
                            transaction.status == false && transaction.canRetry == true -> showRetryView.postValue(true)
                            else -> showFailureView.postValue(true)
                        }
                    }, {
                        // Hides the dialog on error too, but no result view is posted.
                        showCheckoutProgressDialog.postValue(false)
                        Timber.e(it)
                    })
            )
        }
    }

    fun startTimer() {
        subscriptions.clear()
        // Posts the full window first, so with a config value of 60 the display starts at 60
        // before the first tick.
        secondsLeftCounter.postValue(remoteConfig.getBlikConfirmTime().toInt())
        // With 60, tick 0 maps to 59 and tick 59 maps to 0. Tick 60 maps to -1, so takeWhile
        // completes the stream, and the last value posted is 0.
        subscriptions.add(
            Observable.interval(1, TimeUnit.SECONDS)
                .map { remoteConfig.getBlikConfirmTime().toInt() - (it + 1) }
                .takeWhile { it >= 0 }
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .unsubscribeOn(Schedulers.computation())
                .subscribe(
                    {
                        secondsLeftCounter.postValue(it.toInt())
                        // If no last transaction is stored, that tick only updates the counter.
                        transactionStorage.getLastTransaction()?.let {
                            checkOrderReadyStatus(transaction = it)
                        }
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }
}

/*
 * Loads the orders waiting for a rating and sends rating and negative-tag requests through the
 * injected manager. Each call runs on the "io" scheduler and delivers on the "mainThread"
 * scheduler. All Rx subscriptions go into one CompositeSubscription, which onCleared clears so
 * pending calls stop delivering once the ViewModel is discarded. The loaded list goes into
 * ordersDetails. Each per-order result is posted as a one-shot event that pairs the order with its
 * response. Failures are only logged.
 */
package com.g2a.rate_transaction_feature

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.g2a.commons.firebase.models.ActivationGuideClickedParams
import com.g2a.commons.model.rate_transaction.NegativeTagsResponse
import com.g2a.commons.model.rate_transaction.RateTransactionOrderDetails
import com.g2a.commons.model.rate_transaction.RateTransactionRequest
import com.g2a.commons.model.rate_transaction.RateTransactionResponse
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.manager.IRateTransactionManager
import com.g2a.domain.provider.IFirebaseEventsProvider
import javax.inject.Inject
import javax.inject.Named
import rx.Scheduler
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class RateTransactionViewModel @Inject constructor(
    private val rateTransactionManager: IRateTransactionManager,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    @Named("io") private val subscribeOnScheduler: Scheduler,
    @Named("mainThread") private val observeOnScheduler: Scheduler
) : ViewModel() {

    /**
     * Shared by all three request methods, so a single clear cancels every pending request
     * together.
     */
    private val subscription = CompositeSubscription()

    /**
     * Null until the first successful load, and only onGetOrderDetailsSuccess writes it.
     */
    private val _ordersDetails = MutableLiveData<List<RateTransactionOrderDetails>?>(null)
    /**
     * Returns the backing MutableLiveData itself, so callers holding this property can also set
     * its value.
     */
    val ordersDetails: MutableLiveData<List<RateTransactionOrderDetails>?> get() = _ordersDetails

    /**
     * Fires without a payload when there are no orders to rate, in place of any network call.
     */
    val emptyListVisibility = SingleLiveEvent<Void?>()
    /**
     * Each pair keeps the order the request was made for, because only the order argument, not the
     * response, ties the result to a row.
     */
    val updatedOrder = SingleLiveEvent<Pair<RateTransactionOrderDetails, RateTransactionResponse>>()
    val updatedNegativeTagsOrder =
        SingleLiveEvent<Pair<RateTransactionOrderDetails, NegativeTagsResponse>>()

    fun loadOrdersDetails() {
        // An empty list skips the request entirely and goes to the else branch below.
        if (rateTransactionManager.getOrdersToRate().isNotEmpty()) {
            subscription.add(
                rateTransactionManager.getRateTransactionOrdersDetails(
                    rateTransactionManager.getOrdersToRate()
                ).subscribeOn(
                    subscribeOnScheduler
                ).observeOn(observeOnScheduler).subscribe(this::onGetOrderDetailsSuccess) {
                    // On error nothing is emitted, so ordersDetails keeps whatever value it had
                    // before.
                    onGetOrderDetailsFailure(
                        it
                    )
                }
            )
        } else {
            emptyListVisibility.call()
        }
    }

    fun getNegativeTags(rateTransactionOrderDetails: RateTransactionOrderDetails) {
        subscription.add(
            rateTransactionManager.getNegativeTags(rateTransactionOrderDetails).subscribeOn(
                subscribeOnScheduler
            ).observeOn(observeOnScheduler).subscribe(
                {
                    // The order passed in is captured by the lambda and paired with the emitted
                    // tags.
                    onGetNegativeTagsSuccess(
                        it!!,
                        rateTransactionOrderDetails
                    )
                }
            ) { onGetNegativeTagsFailure(it) }
        )

    }

    fun rateTransaction(
        rateTransactionRequest: RateTransactionRequest,
        rateTransactionOrderDetails: RateTransactionOrderDetails
    ) {
        subscription.add(
            rateTransactionManager.rateTransaction(rateTransactionRequest)
                .subscribeOn( subscribeOnScheduler).observeOn(
                    observeOnScheduler
                ).subscribe({
                    // As with negative tags, the captured order travels with the response so the
                    // screen knows which row was rated.
                    onRateTransactionSuccess(
                        it!!,
                        rateTransactionOrderDetails
                    )
                },{
                    onRateTransactionFailure(
                        it
                    )
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // clear() unsubscribes every added subscription and empties the composite, but the
        // composite stays usable afterwards.
        subscription.clear()
    }

    fun sendFirebaseActivationGuideClickedEvent() {
        // Sends a fixed screen label with the event. The manager is not involved.
        firebaseEventsProvider
            .activationGuideClicked(ActivationGuideClickedParams("Rate transaction screen"))
    }

    private fun onGetNegativeTagsFailure(throwable: Throwable) {
        Timber.e("RateTransactions -> onGetNegativeTagsFailure: $throwable")
        throwable.printStackTrace()
    }

    private fun onGetNegativeTagsSuccess(
        negativeTagsResponse: NegativeTagsResponse,
        rateTransactionOrderDetails: RateTransactionOrderDetails
    ) {
        // postValue queues delivery to the main thread, so observers receive the pair after this
        // callback returns.
        updatedNegativeTagsOrder.postValue(Pair(rateTransactionOrderDetails, negativeTagsResponse))
    }

    private fun onGetOrderDetailsFailure(throwable: Throwable) {
        Timber.e("RateTransactions -> onGetOrderDetailsFailure: $throwable")
        throwable.printStackTrace()
    }

    private fun onGetOrderDetailsSuccess(orderDetails: List<RateTransactionOrderDetails>) {
        // Assigns with value rather than postValue. This relies on observeOn having already moved
        // the call onto the main-thread scheduler.
        _ordersDetails.value = orderDetails
    }

    private fun onRateTransactionFailure(throwable: Throwable) {
        Timber.e("RateTransactions -> onRateTransactionFailure: $throwable")
        throwable.printStackTrace()
    }

    private fun onRateTransactionSuccess(
        rateTransactionResponse: RateTransactionResponse,
        rateTransactionOrderDetails: RateTransactionOrderDetails
    ) {
        updatedOrder.postValue(Pair(rateTransactionOrderDetails, rateTransactionResponse))
    }
}

/*
 * Holds the state of the Plus screen: the subscription status pushed by the provider, a paged
 * points-history feed and a loading flag, each exposed as LiveData. Fetches go through
 * plusSubscriptionProvider on the io scheduler and report back on the main-thread scheduler. The
 * paginator supplies the page number and size, and it is advanced from the response's total count.
 * isFetching stops next-page requests from overlapping. Rx subscriptions are collected in one
 * CompositeSubscription, which both clearSubscription and onCleared clear.
 */
package com.g2a.feature.profile.myG2APlus.myPlus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.model.PlusPointsHistoryFeed
import com.g2a.commons.model.PlusPointsHistoryFeedDataItem
import com.g2a.commons.model.plus.PlusPointsStatusEnum
import com.g2a.commons.model.plus.PlusStatusVM
import com.g2a.commons.utils.Paginator
import com.g2a.domain.manager.ITrackingManager
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.domain.provider.ITalsanoProvider
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Scheduler
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class MyPlusViewModel @Inject constructor(
    private val plusSubscriptionProvider: IPlusSubscriptionProvider,
    private val talsanoProvider: ITalsanoProvider,
    private val trackingManager: ITrackingManager,
    @Named("io") private val subscribeOnScheduler: Scheduler,
    @Named("mainThread") private val observeOnScheduler: Scheduler,
) : ViewModel() {

    private val _plusStatus = MutableLiveData<PlusStatusVM>()
    private val _plusPointsHistoryFeed = MutableLiveData<List<PlusPointsHistoryFeedDataItem>>()
    private val _isLoading = MutableLiveData<Boolean>(false)
    private val subscription = CompositeSubscription()
    private val paginator = Paginator()
    /**
     * Set when a request starts and reset on success, on failure or by clearSubscription. Only
     * next-page calls check it.
     */
    private var isFetching = false

    init {
        // Status updates from the provider are written straight into _plusStatus for the lifetime
        // of the view model.
        plusSubscriptionProvider.observeOnUi {
            _plusStatus.value = it
        }
    }

    private fun onPlusPointsHistoryFeedFailureFetched(error: Throwable) {
        Timber.d("error during fetch Plus points history feed: $error")
        isFetching = false
        updateProgressBarVisibility(false)
        // Posting null on failure clears the whole list, including pages that were already loaded.
        _plusPointsHistoryFeed.postValue(null)
    }

    private fun onPlusPointsHistoryFeedSuccessFetched(
        isFirstPage: Boolean,
        plusPointsHistoryFeed: PlusPointsHistoryFeed
    ) {
        // When the response has no total count, the paginator is left unchanged.
        plusPointsHistoryFeed.meta?.totalResults?.let {
            paginator.advanceForLimit(it.toInt())
        }
        isFetching = false
        updateProgressBarVisibility(false)
        val plusPointsHistoryFeedOrNull = plusPointsHistoryFeed.data
        if (plusPointsHistoryFeedOrNull != null) {
            // The first page replaces the list, and a later page is appended to the current value:
            // 20 items plus 10 gives 30. If the current value is null, null is posted. A response
            // with null data posts nothing.
            _plusPointsHistoryFeed.postValue(
                if (isFirstPage) plusPointsHistoryFeed.data
                else _plusPointsHistoryFeed.value?.let { feed -> feed + plusPointsHistoryFeedOrNull }
            )
        }
    }

    private fun updateProgressBarVisibility(show: Boolean) {
        _isLoading.postValue(show)
    }

    fun clearSubscription() {
        subscription.clear()
        isFetching = false
    }

    fun fetchPlusPointsHistoryFeed(isFirstPage: Boolean, type: String?) {
        // A first-page request always runs, even while another one is in flight. A next-page
        // request runs only when none is running and the paginator allows another page.
        if (isFirstPage || (!isFetching && paginator.canLoadNextPage())) {
            isFetching = true
            updateProgressBarVisibility(true)
            if (isFirstPage) {
                paginator.resetPage()
            }

            // The ALL status is sent as null, so no type filter is applied.
            plusSubscriptionProvider.getPlusPointsHistoryFeed(
                paginator.currentPage,
                paginator.pageSize,
                type.takeIf { it != PlusPointsStatusEnum.ALL.status }
            ).subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    {
                        onPlusPointsHistoryFeedSuccessFetched(
                            isFirstPage = isFirstPage,
                            plusPointsHistoryFeed = it
                        )
                    },
                    { onPlusPointsHistoryFeedFailureFetched(it) }
                ).also(subscription::add)
        }
    }

    val plusPointsHistoryFeed: LiveData<List<PlusPointsHistoryFeedDataItem>>
        get() = _plusPointsHistoryFeed

    val plusStatus: LiveData<PlusStatusVM>
        get() = _plusStatus

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    override fun onCleared() {
        super.onCleared()
        subscription.clear()
    }

    fun refreshPlusSubscriptionData() {
        plusSubscriptionProvider.update()
    }

    fun sendTalsanoEnterScreenEvent() {
        talsanoProvider.enterScreen("plus_details_screen")
    }

    fun sendTalsanoLeaveScreenEvent() {
        talsanoProvider.leaveScreen("plus_details_screen")
    }

    fun setScreenViewEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            trackingManager.setScreen("Plus")
        }
    }
}

/*
 * Holds the one-shot events that the order list helper uses to push loading, result, paging, error
 * and empty states to whoever observes them. Each field is a separate SingleLiveEvent. The Void?
 * events are fired without a value, and showEmptyView carries the status whose list came back
 * empty.
 */
package com.g2a.feature.orders

import com.g2a.commons.model.order.OrderHistoryStatusEnum
import com.g2a.commons.model.order.OrderInListVM
import com.g2a.commons.utils.SingleLiveEvent

class OrderListLiveDataState(
    val showContentLoading: SingleLiveEvent<Void?> = SingleLiveEvent(),
    val hideContentLoading: SingleLiveEvent<Void?> = SingleLiveEvent(),
    val setRefreshingSwipeRefreshLayout: SingleLiveEvent<Boolean> = SingleLiveEvent(),
    val showResults: SingleLiveEvent<List<OrderInListVM>> = SingleLiveEvent(),
    val addResults: SingleLiveEvent<List<OrderInListVM>> = SingleLiveEvent(),
    val clearResults: SingleLiveEvent<Void?> = SingleLiveEvent(),
    val showLoadingMore: SingleLiveEvent<Void?> = SingleLiveEvent(),
    val hideLoadingMore: SingleLiveEvent<Void?> = SingleLiveEvent(),
    val showErrorView: SingleLiveEvent<Throwable> = SingleLiveEvent(),
    val showEmptyView: SingleLiveEvent<OrderHistoryStatusEnum> = SingleLiveEvent(),
)

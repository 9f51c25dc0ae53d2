/*
 * Loads one status's order history page by page and reports each outcome through the state events.
 * orderStatus must be set before onViewCreated, refresh or loadNextPage, because every request
 * reads it. fetchOrders loads the first page and shows either the results or the empty view.
 * loadNextPage appends later pages. The paginator's loading flag blocks overlapping requests.
 */
package com.g2a.feature.orders

import com.g2a.commons.model.order.OrderHistoryResult
import com.g2a.commons.model.order.OrderHistoryStatusEnum
import com.g2a.commons.utils.Paginator
import com.g2a.domain.provider.IOrdersHistoryInteractor
import rx.Observable
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * Helper that structures all interactions with the order history list
 * without making it dependent on neither the activity nor the fragment
 */
class OrdersListHelper(
    private val interactor: IOrdersHistoryInteractor
) {

    val state = OrderListLiveDataState()
    private val paginator = Paginator()
    lateinit var orderStatus: OrderHistoryStatusEnum
    private val subscriptions = CompositeSubscription()

    private fun fetchOrders(showContentLoading: Boolean = true) {
        // When a load is already running, a swipe refresh starts no new request, and the refresh
        // indicator is switched off instead.
        if (paginator.isLoading()) {
            state.setRefreshingSwipeRefreshLayout.value = false
            return
        }

        paginator.setLoading(true)
        if (showContentLoading)
            state.showContentLoading.call()
        // doOnTerminate runs on both success and error, so the loader is hidden and the loading
        // flag cleared either way.
        val oberv: Observable<OrderHistoryResult> = interactor.orders(orderStatus, paginator.currentPage, paginator.pageSize).doOnTerminate {
            state.hideContentLoading.call()
            paginator.setLoading(false)
        }
        subscriptions.add(oberv
            .subscribe(
                { orderHistoryResult: OrderHistoryResult ->
                    val items = orderHistoryResult.data
                    val meta = orderHistoryResult.meta
                    paginator.advance(meta.next != null)
                    // An empty first page shows the empty view for the current status instead of
                    // an empty list.
                    if (items.isEmpty())
                        state.showEmptyView.value = orderStatus
                    else
                        state.showResults.value = items
                },
                { throwable: Throwable ->
                    Timber.e(throwable)
                    state.showErrorView.value = throwable
                }
            ))
    }

    // region - Input
    fun loadNextPage() {
        if (!paginator.canLoadNextPage())
            return

        paginator.setLoading(true)
        state.showLoadingMore.call()
        val oberv: Observable<OrderHistoryResult> = interactor.orders(orderStatus, paginator.currentPage, paginator.pageSize).doOnTerminate {
            state.hideLoadingMore.call()
            paginator.setLoading(false)
        }
        subscriptions.add(oberv
            .subscribe(
                { orderHistoryResult: OrderHistoryResult ->
                    val items = orderHistoryResult.data
                    val meta = orderHistoryResult.meta
                    paginator.advance(meta.next != null)
                    // Every page is appended, even an empty one, unlike fetchOrders, which
                    // switches to the empty view.
                    state.addResults.value = items
                },
                { throwable: Throwable ->
                    Timber.e(throwable)
                    state.showErrorView.value = throwable
                }
            ))
    }

    fun onViewCreated() {
        fetchOrders()
    }

    fun onViewDestroyed() {
        // Once a CompositeSubscription is unsubscribed, it also unsubscribes anything added to it
        // later.
        subscriptions.unsubscribe()
    }

    fun refresh(clear: Boolean) {
        // Paging restarts from scratch. With clear set, the list is emptied and the full loader is
        // shown; otherwise, as in a swipe refresh, the old items stay while the request runs.
        paginator.reset()
        if (clear)
            state.clearResults.call()
        fetchOrders(clear)
    }
    // endregion
}

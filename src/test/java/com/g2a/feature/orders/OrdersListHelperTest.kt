/*
 * Feeds OrdersListHelper a hand-written interactor that always returns one prepared Observable and
 * records every page number it is asked for, then reads the helper's state holders. No scheduler
 * is passed and no looper is drained, and the assertions still expect the values to be there as
 * soon as onViewCreated or loadNextPage returns.
 */
package com.g2a.feature.orders

import android.app.Application
import com.g2a.commons.model.order.OrderHistoryResult
import com.g2a.commons.model.order.OrderHistoryStatusEnum
import com.g2a.commons.model.order.OrderInListVM
import com.g2a.commons.model.response.Meta
import com.g2a.domain.provider.IOrdersHistoryInteractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.Observable

/**
 * Orders list: a page of orders, an empty page and a failed request each end in their own state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrdersListHelperTest {

    /**
     * pages defaults to a list nobody reads. orderStatus is set to COMPLETE, and the empty case
     * reports that status back through showEmptyView.
     */
    private fun helper(answer: Observable<OrderHistoryResult>, pages: MutableList<Int> = mutableListOf()) =
        OrdersListHelper(object : IOrdersHistoryInteractor {
            override fun orders(status: OrderHistoryStatusEnum?, page: Int, pageSize: Int): Observable<OrderHistoryResult> {
                pages.add(page)
                return answer
            }
        }).apply { orderStatus = OrderHistoryStatusEnum.COMPLETE }

    @Test
    fun answerBecomesResultsEmptyViewOrErrorAndNextPageFollowsMeta() {
        val order = OrderInListVM("o1", "t1", null, false, emptyList())
        val pages = mutableListOf<Int>()
        // With Meta.Pagination(2, 1), loadNextPage asks for page 2 after the first request for
        // page 1, as the pages list confirms.
        val withOrders = helper(Observable.just(OrderHistoryResult(listOf(order), Meta.Pagination(2, 1))), pages)
        withOrders.onViewCreated()
        assertEquals(listOf(order), withOrders.state.showResults.value)
        assertNull(withOrders.state.showEmptyView.value)
        withOrders.loadNextPage()
        // Orders from the next page arrive on addResults, not on showResults.
        assertEquals(listOf(order), withOrders.state.addResults.value)
        assertEquals(listOf(1, 2), pages)

        // No orders and a null first pagination value: the empty view gets the status and no
        // results are posted.
        val empty = helper(Observable.just(OrderHistoryResult(emptyList(), Meta.Pagination(null, 1))))
        empty.onViewCreated()
        assertEquals(OrderHistoryStatusEnum.COMPLETE, empty.state.showEmptyView.value)
        assertNull(empty.state.showResults.value)

        val error = IllegalStateException("down")
        val failing = helper(Observable.error(error))
        failing.onViewCreated()
        // The exact exception instance thrown by the interactor reaches showErrorView.
        assertSame(error, failing.state.showErrorView.value)
    }
}

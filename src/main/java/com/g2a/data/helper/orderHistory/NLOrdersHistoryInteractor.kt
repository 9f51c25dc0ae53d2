/*
 * Fetches one page of order history from the mobile API and maps the response into order view
 * models plus pagination. A nullable status is turned by toStateFilter into indexed
 * "filter[state][n]" entries taken from the fixed maps in Filters, and a null status passes null
 * as the filter. Every request asks for the "earliest" sort, runs on the IO scheduler and delivers
 * on the Android main thread.
 */
package com.g2a.data.helper.orderHistory

import com.g2a.commons.model.order.OrderHistoryResult
import com.g2a.commons.model.order.OrderHistoryStatusEnum
import com.g2a.commons.model.order.toOrderListVm
import com.g2a.commons.model.order.toPagination
import com.g2a.data.api.MobileAPI
import com.g2a.domain.provider.IOrdersHistoryInteractor
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NLOrdersHistoryInteractor(
    private val service: MobileAPI,
) : IOrdersHistoryInteractor {

    /**
     * The when has no else branch, so a new OrderHistoryStatusEnum constant stops compilation here
     * until it is given a filter.
     */
    private fun toStateFilter(status: OrderHistoryStatusEnum): Map<String, String> =
        when (status) {
            OrderHistoryStatusEnum.COMPLETE -> Filters.complete
            OrderHistoryStatusEnum.PROCESSING -> Filters.processing
            OrderHistoryStatusEnum.CANCELLED -> Filters.cancelled
        }

    override fun orders(
        status: OrderHistoryStatusEnum?, page: Int, pageSize: Int
    ): Observable<OrderHistoryResult> = service.ordersHistory(
        page = page,
        itemsPerPage = pageSize,
        filterState = status?.let(::toStateFilter),
        sortStrategy = "earliest",
    ).map { meta ->
        OrderHistoryResult(
            data = meta.data.map { it.toOrderListVm() },
            meta = meta.meta.toPagination(),
        )
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io())

    /**
     * Each map numbers its states from 0 upward; PROCESSING, for example, yields six entries,
     * filter[state][0]=new through filter[state][5]=review_token.
     */
    object Filters {
        val complete = mapOf("filter[state][0]" to "complete")
        val processing = mapOf(
            "filter[state][0]" to "new",
            "filter[state][1]" to "pending_payment",
            "filter[state][2]" to "processing",
            "filter[state][3]" to "payment_review",
            "filter[state][4]" to "review",
            "filter[state][5]" to "review_token",
        )
        val cancelled = mapOf(
            "filter[state][0]" to "closed",
            "filter[state][1]" to "canceled",
            "filter[state][2]" to "holded",
            "filter[state][3]" to "refunded"
        )
    }
}

/*
 * Returns one page of order history as an rx Observable, given a page number, a page size and a
 * nullable status.
 */
package com.g2a.domain.provider

import com.g2a.commons.model.order.OrderHistoryResult
import com.g2a.commons.model.order.OrderHistoryStatusEnum
import rx.Observable

interface IOrdersHistoryInteractor {

    fun orders(
        status: OrderHistoryStatusEnum?,
        page: Int,
        pageSize: Int
    ): Observable<OrderHistoryResult>
}

/*
 * Contract for loading one order item's details view model from an OrderDetailsDTO, and for
 * mapping a key image URL to an emitted string.
 */
package com.g2a.domain.provider

import com.g2a.commons.model.order.OrderDetailsDTO
import com.g2a.commons.model.order.SingleOrderItemDetailsVM

import rx.Observable

interface OrderDetailsInteractor {
    fun orderDetails(dto: OrderDetailsDTO): Observable<SingleOrderItemDetailsVM>
    fun getKeyImageUrl(keyImageUrl: String): Observable<String>
}

/*
 * Contract for showing the keys of one key unit within an order item, emitted as lists of KeyVM.
 */
package com.g2a.domain.provider

import com.g2a.commons.model.order.KeyVM
import com.g2a.commons.model.order.OrderItemKeyVM
import com.g2a.commons.model.order.OrderItemVM

import rx.Observable

interface OrderDetailsKeysInteractor {
    fun showKey(item: OrderItemVM, unit: OrderItemKeyVM): Observable<List<KeyVM>>
}

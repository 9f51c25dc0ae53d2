/*
 * Reveals a single key unit of an order item. It requests the key by order id, item id and unit
 * id, then wraps the converted key in a one-element list. The request runs on IO and the result is
 * delivered on the main thread.
 */
package com.g2a.data.helper.orderDetails

import com.g2a.commons.model.nlModels.NLKeyResponse
import com.g2a.commons.model.order.KeyVM
import com.g2a.commons.model.order.OrderItemKeyVM
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.order_details.toKeyVm
import com.g2a.data.api.MobileAPI
import com.g2a.domain.provider.OrderDetailsKeysInteractor
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NLOrderDetailsKeysInteractor(private val service: MobileAPI) :
    OrderDetailsKeysInteractor {

    override fun showKey(item: OrderItemVM, unit: OrderItemKeyVM): Observable<List<KeyVM>> =
        service.receivedKey(item.orderId, item.id, unit.id.toString())
            .map { listOf((it.data as NLKeyResponse).key.toKeyVm(item)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
}

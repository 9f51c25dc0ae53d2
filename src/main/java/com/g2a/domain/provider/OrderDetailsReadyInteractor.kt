package com.g2a.domain.provider

import com.g2a.commons.model.cart.TransactionCart
import com.g2a.commons.model.order.OrderVM
import com.g2a.commons.rx.RetryBackoffFunction

import java.io.IOException

import rx.Observable

interface OrderDetailsReadyInteractor {
    fun orderReady(transaction: TransactionCart): Observable<OrderVM>

    // Emits the item once the predicate holds; otherwise fails so the backoff retries the source
    fun <T> Observable<T>.checkOrderUntil(predicate: (T) -> Boolean): Observable<T> =
        flatMap {
            // retryWhen resubscribes the whole upstream, so the source must fetch again on each
            // subscription for a new status to be seen; an exception from the predicate also goes
            // to the retry.
            if (predicate(it)) Observable.just(it)
            else Observable.error<T>(IOException("status was not changed"))
        }
            .retryWhen(RetryBackoffFunction())

    fun orderStatusChange(transaction: TransactionCart, order: OrderVM): Observable<OrderVM>
}

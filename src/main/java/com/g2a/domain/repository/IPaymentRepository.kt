/*
 * Contract for the payment step calls: listing payment methods, selecting one, creating a preorder
 * and checking out. Each of these takes its own request model and emits its own response model.
 */
package com.g2a.domain.repository

import com.g2a.commons.model.blik.RetryTransaction
import com.g2a.commons.model.payment_method.CheckoutRequest
import com.g2a.commons.model.payment_method.PaymentCheckout
import com.g2a.commons.model.payment_method.PaymentMethodInitRequest
import com.g2a.commons.model.payment_method.PaymentMethodList
import com.g2a.commons.model.payment_method.Preorder
import com.g2a.commons.model.payment_method.PreorderRequest
import com.g2a.commons.model.payment_method.SelectedPaymentMethodDetails
import com.g2a.commons.model.payment_method.SelectedPaymentMethodRequest

import rx.Observable

interface IPaymentRepository {
    fun getPaymentMethodList(paymentMethodInitRequest: PaymentMethodInitRequest): Observable<PaymentMethodList>
    fun selectPaymentMethod(selectedPaymentMethodRequest: SelectedPaymentMethodRequest): Observable<SelectedPaymentMethodDetails>
    fun preorder(preorderRequest: PreorderRequest): Observable<Preorder>
    fun checkout(checkoutRequest: CheckoutRequest): Observable<PaymentCheckout>
    /**
     * Unlike the other calls, this takes plain strings, a transaction id and a code, rather than a
     * request model, and emits a RetryTransaction from the blik model package.
     */
    fun retryTransaction(transactionId: String, code: String): Observable<RetryTransaction>
}

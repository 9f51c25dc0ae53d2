/*
 * Contract for the payment flow: listing payment methods, selecting one, checking out,
 * preordering, and retrying a transaction with a code. The first three return Response-wrapped
 * DTOs. preorder and retryTransaction emit their DTOs directly, so callers handle two different
 * result shapes.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.model.payment_method.CheckoutRequest
import com.g2a.commons.model.payment_method.PaymentMethodInitRequest
import com.g2a.commons.model.payment_method.PreorderRequest
import com.g2a.commons.model.payment_method.SelectedPaymentMethodRequest
import com.g2a.commons.utils.Response
import com.g2a.data.entity.blik.RetryTransactionDTO
import com.g2a.data.entity.payment_method.PaymentCheckoutDTO
import com.g2a.data.entity.payment_method.PaymentListDTO
import com.g2a.data.entity.payment_method.PreorderDTO
import com.g2a.data.entity.payment_method.SelectedPaymentMethodDetailsDTO
import rx.Observable

interface IPaymentService {
    fun getPaymentMethodList(paymentMethodInitRequest: PaymentMethodInitRequest): Observable<Response<PaymentListDTO>>

    fun selectPaymentMethod(selectedPaymentMethodRequest: SelectedPaymentMethodRequest): Observable<Response<SelectedPaymentMethodDetailsDTO>>

    fun checkout(checkoutRequest: CheckoutRequest): Observable<Response<PaymentCheckoutDTO>>

    fun preorder(preorderRequest: PreorderRequest): Observable<PreorderDTO>

    fun retryTransaction(transactionId: String, code: String): Observable<RetryTransactionDTO>
}

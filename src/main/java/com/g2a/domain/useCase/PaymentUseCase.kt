/*
 * Groups the payment calls behind one class that delegates each to the payment repository and
 * returns its Observable as is. The calls are checkout, listing payment methods, preorder,
 * selecting a method and retrying a transaction with a code. No order between these calls is
 * enforced here, so any required sequence must be kept by the caller.
 */
package com.g2a.domain.useCase

import com.g2a.commons.model.blik.RetryTransaction
import com.g2a.commons.model.payment_method.CheckoutRequest
import com.g2a.commons.model.payment_method.PaymentCheckout
import com.g2a.commons.model.payment_method.PaymentMethodInitRequest
import com.g2a.commons.model.payment_method.PaymentMethodList
import com.g2a.commons.model.payment_method.Preorder
import com.g2a.commons.model.payment_method.PreorderRequest
import com.g2a.commons.model.payment_method.SelectedPaymentMethodDetails
import com.g2a.commons.model.payment_method.SelectedPaymentMethodRequest
import com.g2a.domain.repository.IPaymentRepository
import rx.Observable

class PaymentUseCase(private val paymentRepository: IPaymentRepository) {

    fun checkout(checkoutRequest: CheckoutRequest): Observable<PaymentCheckout> =
        paymentRepository.checkout(checkoutRequest)


    fun getPaymentMethodList(paymentMethodInitRequest: PaymentMethodInitRequest): Observable<PaymentMethodList> =
        paymentRepository.getPaymentMethodList(paymentMethodInitRequest)


    fun preorder(preorderRequest: PreorderRequest): Observable<Preorder> =
        paymentRepository.preorder(preorderRequest)


    /**
     * Both the transaction id and the code go to the repository's retry call, and neither is
     * checked here.
     */
    fun retryTransaction(transactionId: String, code: String): Observable<RetryTransaction> =
        paymentRepository.retryTransaction(transactionId, code)


    fun selectPaymentMethod(selectedPaymentMethodRequest: SelectedPaymentMethodRequest): Observable<SelectedPaymentMethodDetails> =
        paymentRepository.selectPaymentMethod(selectedPaymentMethodRequest)

}

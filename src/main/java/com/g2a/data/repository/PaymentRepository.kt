/*
 * Turns payment service calls into domain models as RxJava Observables, with each method
 * forwarding its request to IPaymentService and mapping the response through entity extension
 * functions. Only preorder and checkout handle errors: they log the failure with Timber and turn
 * client HTTP errors, other than 404, into typed errors through ResponseBodyConverter. Preorder
 * maps to ApiCartError and checkout maps to ApiPayError. A successful checkout that returns an
 * order id also stores that id against the cart id in ApiCartToOrderStorage.
 */
package com.g2a.data.repository

import com.g2a.commons.model.blik.RetryTransaction
import com.g2a.commons.model.cart.CartException
import com.g2a.commons.model.payment_method.CheckoutRequest
import com.g2a.commons.model.payment_method.PaymentCheckout
import com.g2a.commons.model.payment_method.PaymentMethodInitRequest
import com.g2a.commons.model.payment_method.PaymentMethodList
import com.g2a.commons.model.payment_method.Preorder
import com.g2a.commons.model.payment_method.PreorderRequest
import com.g2a.commons.model.payment_method.SelectedPaymentMethodDetails
import com.g2a.commons.model.payment_method.SelectedPaymentMethodRequest
import com.g2a.commons.utils.ResponseBodyConverter
import com.g2a.data.datasource.service.IPaymentService
import com.g2a.data.entity.blik.toRetryTransaction
import com.g2a.data.entity.payment_method.toPaymentCheckout
import com.g2a.data.entity.payment_method.toPaymentList
import com.g2a.data.entity.payment_method.toPreorder
import com.g2a.data.entity.payment_method.toSelectedPaymentMethodDetails
import com.g2a.data.helper.ApiCartError
import com.g2a.data.helper.ApiCartToOrderStorage
import com.g2a.data.helper.ApiPayError
import com.g2a.domain.repository.IPaymentRepository
import com.google.gson.JsonParseException
import retrofit2.HttpException
import rx.Observable
import timber.log.Timber

class PaymentRepository(
    private val paymentService: IPaymentService,
    private val cartToOrderStorage: ApiCartToOrderStorage,
    private val responseBodyConverter: ResponseBodyConverter
) : IPaymentRepository {
    /**
     * The service response is unwrapped to its data field before mapping, and errors reach the
     * subscriber unchanged.
     */
    override fun getPaymentMethodList(paymentMethodInitRequest: PaymentMethodInitRequest): Observable<PaymentMethodList> =
        paymentService.getPaymentMethodList(paymentMethodInitRequest)
            .map { it.data.toPaymentList() }

    override fun preorder(preorderRequest: PreorderRequest): Observable<Preorder> =
        paymentService.preorder(preorderRequest)
            .map { it!!.toPreorder() }
            .onErrorResumeNext { err ->
                Timber.e(err)
                // For example, a 404 or a 500 re-emits the HttpException, a 422 is converted with
                // ApiCartError, and a JSON parse error or an IllegalArgumentException becomes
                // CartJsonFormatException.
                Observable.error(
                    when (err) {
                        is HttpException -> {
                            // The 404 check comes before the 4xx range because 404 falls inside
                            // 400..499 and must stay a raw HttpException.
                            if (err.code() == 404) {
                                err
                            } else if (err.code() in 400..499) {
                                responseBodyConverter.mapError(err, ApiCartError::class.java)
                            } else {
                                err
                            }
                        }
                        is JsonParseException, is IllegalArgumentException -> CartException.CartJsonFormatException
                        else -> err
                    }
                )
            }

    /**
     * There is no error mapping here, so a null response or a service failure reaches the
     * subscriber as-is.
     */
    override fun retryTransaction(
        transactionId: String,
        code: String
    ): Observable<RetryTransaction> = paymentService.retryTransaction(transactionId, code)
        .map { it!!.toRetryTransaction() }

    override fun selectPaymentMethod(selectedPaymentMethodRequest: SelectedPaymentMethodRequest): Observable<SelectedPaymentMethodDetails> =
        paymentService.selectPaymentMethod(selectedPaymentMethodRequest)
            .map { it.data.toSelectedPaymentMethodDetails() }

    override fun checkout(checkoutRequest: CheckoutRequest): Observable<PaymentCheckout> =
        paymentService.checkout(checkoutRequest)
            .map { it.data.toPaymentCheckout() }
            .onErrorResumeNext { err ->
                Timber.e(err)

                // This uses the same 4xx-except-404 rule as preorder, with ApiPayError. Parse
                // errors are not translated here, so a 409 is converted while a 404 or a 503 stays
                // raw.
                val mappedThrowable = if (err is HttpException && err.code() != 404 && err.code() in 400..499) {
                    responseBodyConverter.mapError(err, ApiPayError::class.java)
                } else err

                Observable.error(mappedThrowable)
            }
            .doOnNext { checkout ->
                checkout.data.orderId?.let {
                    // doOnNext sits after the error handler, so the id is stored only on success,
                    // keyed by the request's cart id. It is skipped when orderId is null.
                    cartToOrderStorage.set(checkoutRequest.cartId, it)
                }
            }
}

/*
 * Implements the payment data source by delegating each call to MobileAPI. Four calls make up the
 * checkout flow: listing payment methods, selecting one, preordering and checking out. Each of
 * them passes the shared-cart flag from remote config as the first API argument. Retrying a
 * transaction takes no flag; it wraps the code in a request body and unwraps the response's data
 * field.
 */
package com.g2a.data.datasource.service

import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.blik.RetryTransactionRequest
import com.g2a.commons.model.payment_method.CheckoutRequest
import com.g2a.commons.model.payment_method.PaymentMethodInitRequest
import com.g2a.commons.model.payment_method.PreorderRequest
import com.g2a.commons.model.payment_method.SelectedPaymentMethodRequest
import com.g2a.commons.utils.Response
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.blik.RetryTransactionDTO
import com.g2a.data.entity.payment_method.PaymentCheckoutDTO
import com.g2a.data.entity.payment_method.PaymentListDTO
import com.g2a.data.entity.payment_method.PreorderDTO
import com.g2a.data.entity.payment_method.SelectedPaymentMethodDetailsDTO
import rx.Observable

class PaymentService(
    private val mobileAPI: MobileAPI,
    private val remoteConfig: G2ARemoteConfig
) : IPaymentService {

    // Read from remote config on every request
    private fun isSharedCartEnabled(): Boolean = remoteConfig.isSharedCartEnabled()

    override fun getPaymentMethodList(paymentMethodInitRequest: PaymentMethodInitRequest):
            Observable<Response<PaymentListDTO>> {
        // The flag is looked up when this method runs, not when the service is built. A
        // remote-config change therefore applies from the next call onward.
        return mobileAPI.getPaymentMethodList(isSharedCartEnabled(), paymentMethodInitRequest)
    }

    override fun selectPaymentMethod(selectedPaymentMethodRequest: SelectedPaymentMethodRequest):
            Observable<Response<SelectedPaymentMethodDetailsDTO>> {
        return mobileAPI.selectPaymentMethod(isSharedCartEnabled(), selectedPaymentMethodRequest)
    }

    override fun preorder(preorderRequest: PreorderRequest):
            Observable<PreorderDTO> {
        // Unlike the neighbouring checkout calls, preorder's Observable emits the DTO directly,
        // without a Response wrapper.
        return mobileAPI.preorder(isSharedCartEnabled(), preorderRequest)
    }

    override fun checkout(checkoutRequest: CheckoutRequest):
            Observable<Response<PaymentCheckoutDTO>> {
        return mobileAPI.checkout(isSharedCartEnabled(), checkoutRequest)
    }

    /**
     * Retry sends the code inside a RetryTransactionRequest body and does not include the
     * shared-cart flag.
     */
    override fun retryTransaction(transactionId: String, code: String):
            Observable<RetryTransactionDTO> {
        // map swaps the Response envelope for its data field, so subscribers receive
        // RetryTransactionDTO. An error from the API call passes through map untouched.
        return mobileAPI.retryTransaction(transactionId, RetryTransactionRequest(code))
            .map { response ->
                response.data
            }
    }
}

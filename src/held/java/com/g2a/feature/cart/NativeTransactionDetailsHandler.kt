/*
 * Delivers native transaction details to the cart view model's success callback wherever a
 * function of the response is expected.
 */
package com.g2a.feature.cart

import com.g2a.commons.model.googlePay.NativeTransactionInfoResponse

class NativeTransactionDetailsHandler(private val receiver: CartViewModel) : (NativeTransactionInfoResponse) -> Unit {

    override fun invoke(p1: NativeTransactionInfoResponse) {
        receiver.onGetNativeTransactionDetailsSuccess(p1)
    }
}

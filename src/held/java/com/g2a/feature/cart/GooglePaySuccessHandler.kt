/*
 * Passes a Google Pay authorize response to the cart view model's success callback, usable as a
 * function object.
 */
package com.g2a.feature.cart

import com.g2a.commons.model.googlePay.GooglePayAuthorizeResponse

class GooglePaySuccessHandler(private val receiver: CartViewModel) : (GooglePayAuthorizeResponse) -> Unit {

    override fun invoke(p1: GooglePayAuthorizeResponse) {
        receiver.onGooglePaySuccess(p1)
    }
}

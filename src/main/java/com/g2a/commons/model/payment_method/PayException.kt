/*
 * A sealed hierarchy of payment errors with an optional code, transaction id and order id.
 * PaytInternalException sets only the message and code, while PaytIncorrectBlikCodeException sets
 * only the two ids.
 */
package com.g2a.commons.model.payment_method

sealed class PayException(
    message: String?,
    val code: String?,
    val transactionId: String?,
    val orderId: String?
) : Exception(message) {

    class PaytInternalException(message: String?, code: String?) :
        PayException(message = message, code = code, transactionId = null, orderId = null)

    class PaytIncorrectBlikCodeException(transactionId: String?, orderId: String?) :
        PayException(message = null, code = null, transactionId = transactionId, orderId = orderId)
}

/*
 * Describes cart failures as a closed hierarchy, so a when over CartException can cover every
 * case. Each failure can carry a message, a code, alerts and error details. Most cases are
 * singleton objects that leave all four null. The five class cases take their data through their
 * constructors.
 */
package com.g2a.commons.model.cart

import com.g2a.commons.model.nlModels.CartAlert
import com.g2a.commons.model.nlModels.NLCartErrorDetails

sealed class CartException(
    message: String? = null,
    val code: String? = null,
    val alerts: List<CartAlert>? = null,
    val errorDetails: NLCartErrorDetails? = null,
) : Exception(message) {
    /**
     * Each object case is one shared instance, so its stack trace is recorded when the object is
     * first created, not where it is thrown.
     */
    object CartCheckoutProcessException : CartException()

    class CartInternalException(message: String?, code: String?) :
        CartException(message = message, code = code)

    object CartContentChanged : CartException()

    class CartIsInvalid(message: String?, code: String?) :
        CartException(message = message, code = code)

    class CartItemDoesNotExist(message: String?, code: String?) :
        CartException(message = message, code = code)

    object CartItemDuplicated : CartException()

    /**
     * Carries only the transaction id; message and code stay null.
     */
    class CartIncorrectBlikCodeException(val transactionId: String) : CartException()

    object CartItemsQuantityExceed : CartException()

    object CartItemUnavailable : CartException()

    object CartBundleNotAvailableException : CartException()

    object CartBundlePriceChangedException : CartException()

    object CartBundleInvalidQuantityException : CartException()

    object CartAuctionNotAvailableException : CartException()

    object CartESimInvalidQuantityException : CartException()

    object CartPaymentWallException : CartException()

    object CartCannotCloneIncomplete : CartException()

    object CartJsonFormatException : CartException()

    object CartNativePaymentException : CartException()

    object CartAccountSuspended : CartException()

    object CartAccountBlocked : CartException()

    object CartMissingZipCode : CartException()

    object CartRemovedUserEmail : CartException()

    object CartEmailValidationError : CartException()

    object CartCompletedCannotModify : CartException()

    object CartDoesNotExist : CartException()

    object CartInactiveSubscription : CartException()

    object CartUserHasActivePlus : CartException()

    object CartShippingMethodNotFound : CartException()

    object CartDoDLimitExceededException : CartException()

    /**
     * The message comes from the details, so null details give a null message. The same details
     * object is also kept as errorDetails.
     */
    class CartCouponCodeException(
        couponCodeErrorDetails: NLCartErrorDetails?,
        code: String?,
        alerts: List<CartAlert>?,
    ) : CartException(
        message = couponCodeErrorDetails?.message,
        code = code,
        alerts = alerts,
        errorDetails = couponCodeErrorDetails,
    )
}

/*
 * Turns a cart API error body, read by Gson from its "error" field, into a specific CartException.
 * The exception getter checks the status first, then the rest code. A "validation-error" code is
 * passed to a second classifier, which looks at each detail's invalidation codes and then at
 * substrings of the message. Any input that nothing matches falls back to CartInternalException
 * with the message and code. Each helper takes the nullable details list and treats null as no
 * match.
 */
package com.g2a.data.helper

import com.g2a.commons.model.cart.CartException
import com.g2a.commons.model.nlModels.CartAlert
import com.g2a.commons.model.nlModels.NLCartError
import com.g2a.commons.model.nlModels.NLCartErrorDetails
import com.g2a.commons.utils.ApiExceptionInterface
import com.google.gson.annotations.SerializedName

data class ApiCartError(
    @SerializedName("error")
    val error: NLCartError
): ApiExceptionInterface {

    override val exception: Exception get() {
        val (restCode, status, message, _) = error
        // A 404 status wins over any rest code, so a 404 carrying "cart-item-does-not-exist" still
        // gives CartDoesNotExist rather than CartItemDoesNotExist.
        if (status == 404) return CartException.CartDoesNotExist
        when (restCode) {
            "cart-item-does-not-exist" -> {
                return CartException.CartItemDoesNotExist(
                    message,
                    restCode
                )
            }
            "cart-items-quantity" -> return CartException.CartItemsQuantityExceed
            "cart-item-duplicated" -> return CartException.CartItemDuplicated
            "cant-modify-completed-cart-error" -> return CartException.CartCompletedCannotModify
            "invalid-cart-error" -> return CartException.CartIsInvalid(message, restCode)
            ACCOUNT_SUSPENDED_ERROR -> return CartException.CartAccountSuspended
            REMOVED_USER_EMAIL_ERROR -> return CartException.CartRemovedUserEmail
            // A validation error is not classified by its rest code alone, so the details list and
            // the message decide the exception.
            EMAIL_VALIDATION_ERROR -> return getValidationErrorCartException()
            INACTIVE_SUBSCRIPTION_ERROR -> return CartException.CartInactiveSubscription
            "missing-zip-code-error" -> return CartException.CartMissingZipCode
            "cant-clone-incomplete-cart-error" -> return CartException.CartCannotCloneIncomplete
            "shipping-method-not-found" -> return CartException.CartShippingMethodNotFound
            ACCOUNT_BLOCKED_ERROR -> return CartException.CartAccountBlocked
            "cart-does-not-exist" -> return CartException.CartDoesNotExist
        }
        // Reached for any rest code not listed above, including a null one, keeping the raw
        // message and code for the caller.
        return CartException.CartInternalException(message, restCode)
    }

    /**
     * The checks run in a fixed order and the first match wins. For example, a detail with codes
     * ["AUCTION_INVALID_QUANTITY", "COUPON_CODE_ERROR"] gives CartItemUnavailable, not the coupon
     * exception. Reordering the checks changes which exception callers see.
     */
    private fun getValidationErrorCartException(): Exception {
        if (isCartItemUnavailable(error.errors)) {
            return CartException.CartItemUnavailable
        }
        if (isCouponCodeError(error.errors)) {
            // The coupon detail and the alerts may come from different details: alerts are taken
            // from the first detail that has a cart.
            return CartException.CartCouponCodeException(getCouponCodeError(error.errors), error.code, getAlerts(error.errors))
        }
        if (isHotDealError(error.errors)) {
            return CartException.CartContentChanged
        }
        if (isBundleInvalidQuantityError(error.errors)) {
            return CartException.CartBundleInvalidQuantityException
        }
        if (isBundlePriceChangedError(error.errors)) {
            return CartException.CartBundlePriceChangedException
        }
        if (isAuctionNotAvailableError(error.errors)) {
            return CartException.CartAuctionNotAvailableException
        }
        if (isBundleNotAvailable(error.errors)) {
            return CartException.CartBundleNotAvailableException
        }
        if(isDoDLimitExceededError(error.errors)){
            return CartException.CartDoDLimitExceededException
        }
        // Message checks run only after every details-list check has failed, and a null message
        // skips them all. Matching is by substring, so a message that contains several codes maps
        // to the first one checked here.
        if (error.message?.contains(ACCOUNT_BLOCKED_ERROR) == true) {
            return CartException.CartAccountBlocked
        }
        if (error.message?.contains(ACCOUNT_SUSPENDED_ERROR) == true) {
            return CartException.CartAccountSuspended
        }
        if (error.message?.contains(REMOVED_USER_EMAIL_ERROR) == true) {
            return CartException.CartRemovedUserEmail
        }
        if (error.message?.contains(INACTIVE_SUBSCRIPTION_ERROR) == true) {
            return CartException.CartInactiveSubscription
        }
        if (error.message?.contains(EMAIL_VALIDATION_ERROR) == true) {
            return CartException.CartEmailValidationError
        }
        if(error.message?.contains(E_SIM_INVALID_QUANTITY_ERROR) == true){
            return CartException.CartESimInvalidQuantityException
        }
        return CartException.CartInternalException(error.message, error.code)
    }

    /**
     * Returns null when the list is null or when no detail lists the coupon code anywhere among
     * its invalidation codes.
     */
    private fun getCouponCodeError(errors: List<NLCartErrorDetails>?): NLCartErrorDetails? {
        return errors?.firstOrNull { it.data?.invalidationCodes?.contains(COUPON_CODE_ERROR) ?: false }
    }

    private fun getAlerts(errors: List<NLCartErrorDetails>?): List<CartAlert>? {
        return errors
            ?.firstOrNull { it.data?.cart != null }
            ?.data
            ?.cart
            ?.alerts
    }

    /**
     * Matches the code at any position in a detail's invalidation codes. The hot deal, bundle,
     * auction and DoD checks below differ from this one: they compare only the first code.
     */
    private fun isCartItemUnavailable(errors: List<NLCartErrorDetails>?): Boolean {
        errors?.forEach { apiCartErrorData ->
            if (apiCartErrorData.data?.invalidationCodes?.contains(AUCTION_INVALID_QUANTITY_ERROR) == true) {
                return true
            }
        }
        return false
    }

    private fun isCouponCodeError(errors: List<NLCartErrorDetails>?): Boolean {
        errors?.forEach { apiCartErrorData ->
            if (apiCartErrorData.data?.invalidationCodes?.contains(COUPON_CODE_ERROR) == true) {
                return true
            }
        }
        return false
    }

    /**
     * Only each detail's first invalidation code is compared. For example, codes ["X",
     * "HOT_DEAL_ERROR"] do not match, while ["HOT_DEAL_ERROR", "X"] do.
     */
    private fun isHotDealError(errors: List<NLCartErrorDetails>?): Boolean {
        errors?.forEach { apiCartErrorData ->
            if (apiCartErrorData.data?.invalidationCodes?.firstOrNull() == HOT_DEAL_ERROR) {
                return true
            }
        }
        return false
    }

    private fun isBundleInvalidQuantityError(errors: List<NLCartErrorDetails>?): Boolean {
        errors?.forEach { apiCartErrorData ->
            if (apiCartErrorData.data?.invalidationCodes?.firstOrNull() == BUNDLE_INVALID_QUANTITY_ERROR) {
                return true
            }
        }
        return false
    }

    private fun isBundlePriceChangedError(errors: List<NLCartErrorDetails>?): Boolean {
        errors?.forEach { apiCartErrorData ->
            if (apiCartErrorData.data?.invalidationCodes?.firstOrNull() == BUNDLE_PRICE_CHANGED_ERROR) {
                return true
            }
        }
        return false
    }

    private fun isAuctionNotAvailableError(errors: List<NLCartErrorDetails>?): Boolean {
        errors?.forEach { apiCartErrorData ->
            if (apiCartErrorData.data?.invalidationCodes?.firstOrNull() == AUCTION_NOT_AVAILABLE_ERROR) {
                return true
            }
        }
        return false
    }

    private fun isBundleNotAvailable(errors: List<NLCartErrorDetails>?): Boolean {
        errors?.forEach { apiCartErrorData ->
            if (apiCartErrorData.data?.invalidationCodes?.firstOrNull() == BUNDLE_NOT_AVAILABLE_ERROR) {
                return true
            }
        }
        return false
    }

    private fun isDoDLimitExceededError(errors: List<NLCartErrorDetails>?): Boolean {
        errors?.forEach { apiCartErrorData ->
            if (apiCartErrorData.data?.invalidationCodes?.firstOrNull() == DOD_LIMIT_EXCEEDED) {
                return true
            }
        }
        return false
    }

    /**
     * Upper-case values are compared with detail invalidation codes. Kebab-case values are
     * compared with the rest code, the message, or both.
     */
    companion object {

        private const val COUPON_CODE_ERROR = "COUPON_CODE_ERROR"

        private const val AUCTION_INVALID_QUANTITY_ERROR = "AUCTION_INVALID_QUANTITY"

        private const val AUCTION_NOT_AVAILABLE_ERROR = "AUCTION_NOT_AVAILABLE"

        private const val ACCOUNT_SUSPENDED_ERROR = "account-suspended"

        private const val ACCOUNT_BLOCKED_ERROR = "account-blocked"

        private const val HOT_DEAL_ERROR = "HOT_DEAL_ERROR"

        private const val E_SIM_INVALID_QUANTITY_ERROR = "e-sim-item-already-in-cart"

        private const val BUNDLE_INVALID_QUANTITY_ERROR = "BUNDLE_INVALID_QUANTITY"

        private const val BUNDLE_NOT_AVAILABLE_ERROR = "BUNDLE_NOT_AVAILABLE"

        private const val BUNDLE_PRICE_CHANGED_ERROR = "BUNDLE_PRICE_CHANGED"

        private const val DOD_LIMIT_EXCEEDED = "DOD_LIMIT_EXCEEDED"

        private const val EMAIL_VALIDATION_ERROR = "validation-error"

        private const val REMOVED_USER_EMAIL_ERROR = "removed-user-email"

        private const val INACTIVE_SUBSCRIPTION_ERROR = "inactive-subscription"
    }

}

/*
 * Builds ApiCartError from NLCartError bodies and checks the CartException its exception property
 * gives. Status 404 is checked first, then the code string, and for "validation-error" the detail
 * invalidation codes before the message. A code further down the list can still match, as
 * AUCTION_INVALID_QUANTITY does. details() puts all the given codes into the data of one detail
 * entry.
 */
package com.g2a.data

import com.g2a.commons.model.cart.CartException
import com.g2a.commons.model.nlModels.NLCartError
import com.g2a.commons.model.nlModels.NLCartErrorDetails
import com.g2a.commons.model.nlModels.NLCartErrorDetailsData
import com.g2a.data.helper.ApiCartError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Server cart error body -> typed CartException. */
class ApiCartErrorTest {

    private fun details(vararg codes: String) =
        listOf(NLCartErrorDetails(data = NLCartErrorDetailsData(invalidationCodes = codes.toList())))

    @Test
    fun statusAndRestCodes() {
        // 404 wins over any code
        assertSame(CartException.CartDoesNotExist,
            ApiCartError(NLCartError(code = "cart-items-quantity", status = 404)).exception)
        // Status 400 with the quantity code gives the quantity-exceeded object.
        assertSame(CartException.CartItemsQuantityExceed,
            ApiCartError(NLCartError(code = "cart-items-quantity", status = 400)).exception)
        // An unknown code falls back to a new CartInternalException, so the check is by type
        // rather than by identity.
        val unknown = ApiCartError(NLCartError(code = "something-else", status = 400, message = "m")).exception
        assertTrue(unknown is CartException.CartInternalException)
    }

    @Test
    fun validationErrorDetailsAndMessage() {
        // a detail code is checked before the message text
        assertSame(CartException.CartItemUnavailable, ApiCartError(NLCartError(
            code = "validation-error", status = 422, message = "account-blocked",
            errors = details("OTHER", "AUCTION_INVALID_QUANTITY"))).exception)
        // The coupon code gives a CartCouponCodeException instance, checked by type.
        assertTrue(ApiCartError(NLCartError(code = "validation-error", status = 422,
            errors = details("COUPON_CODE_ERROR"))).exception is CartException.CartCouponCodeException)
        // only the first invalidation code counts for the hot deal check
        assertEquals(CartException.CartInternalException::class, ApiCartError(NLCartError(
            code = "validation-error", status = 422, errors = details("OTHER", "HOT_DEAL_ERROR"))).exception::class)
        // With no details, a message that contains "account-blocked" among other words is enough,
        // so the message is matched by containment.
        assertSame(CartException.CartAccountBlocked, ApiCartError(NLCartError(
            code = "validation-error", status = 422, message = "user account-blocked now")).exception)
    }

    @Test
    fun validationErrorWithAnEmptyCodeListFallsBackToTheMessage() {
        // An empty code list matches no detail rule, so the message decides.
        assertSame(CartException.CartAccountBlocked, ApiCartError(NLCartError(
            code = "validation-error", status = 422, message = "account-blocked",
            errors = details())).exception)
    }
}

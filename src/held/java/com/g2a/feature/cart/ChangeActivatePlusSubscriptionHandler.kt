/*
 * Handles a cart update result by starting a preorder for that cart, but only when the handler was
 * built with continueToPreorder set.
 */
package com.g2a.feature.cart

import com.g2a.commons.model.cart.Cart

class ChangeActivatePlusSubscriptionHandler(
    private val continueToPreorder: Boolean,
    private val model: CartViewModel
) : (Cart) -> Unit {

    override fun invoke(cart: Cart) {

        // A cart without a UUID is ignored, so no preorder starts.
        cart.cartUuid?.let { cartUuid ->
            if (continueToPreorder) {
                model.preorder(cartUuid)
            }
        }
    }

}

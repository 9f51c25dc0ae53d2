/*
 * Reports a completed purchase to tracking. It logs a Facebook purchase event in EUR from the
 * cart's base total price, then sets user attributes describing each cart item and the cart's
 * payment method. Of the method's arguments, only the cart and the transaction id are passed on to
 * trackPurchasedItems.
 */
package com.g2a.data.helper

import com.g2a.commons.model.cart.Cart
import com.g2a.commons.model.nlModels.NLTransactionDetails
import com.g2a.commons.utils.bundleOf
import com.g2a.commons.utils.toFacebookPurchaseAttributes
import com.g2a.domain.manager.ITrackingManager
import com.g2a.domain.provider.ICartEventProvider
import com.google.gson.Gson
import java.math.BigDecimal
import java.util.Currency

class CartEventsProvider(
    private val trackingManager: ITrackingManager,
    private val gson: Gson
) : ICartEventProvider {

    override fun eCommerceTransactionCompleted(
        transaction: NLTransactionDetails?,
        cart: Cart,
        transactionId: String,
        orderIncrementId: String
    ) {
        trackPurchasedItems(cart.paymentMethod, cart, transactionId)
    }

    private fun trackPurchasedItems(payMethod: String?, cart: Cart?, orderId: String) {
        // The purchase event is logged only when the cart has a base total price; the currency is
        // always EUR, whatever the cart holds.
        cart?.totalPrice?.basePrice?.let {
            trackingManager.facebookTracker.logPurchase(
                BigDecimal.valueOf(it),
                Currency.getInstance("EUR"),
                cart.toFacebookPurchaseAttributes(gson)
            )
        }
        // Each item produces its own setUserAttributes call with the same four keys, all sharing
        // the cart's payment method; a null or empty item list sends none.
        cart?.items?.forEach {
            trackingManager.setUserAttributes(
                bundleOf(
                    "last_payment_method" to payMethod,
                    "last_purchased_platform" to it.platform,
                    "last_purchased_game" to it.title,
                    "last_purchased_region" to it.region
                )
            )
        }
    }
}

/*
 * Describes a checkout-start event: a name defaulting to "StartedCheckout", an overall price and
 * currency as nullable strings, and a nullable list of cart items.
 */
package com.g2a.commons.appsflyer.events

data class StartedCheckoutEventParameter(
    private val eventName: String = "StartedCheckout",
    val af_price: String?,
    val af_currency: String?,
    val af_content_list: List<StartedCheckoutCartItem>?
) {
    /**
     * Items match purchase items but have no order id; their private fields still count in equals,
     * hashCode and toString.
     */
    data class StartedCheckoutCartItem(
        private val af_content_type: String?,
        private val af_content: String?,
        private val af_content_id: String?,
        private val af_price: String?,
        private val af_currency: String?,
        private val bundleId: String?,
    )

    companion object
}

/*
 * Describes a purchase event: a name defaulting to "Purchase", an overall price and currency as
 * nullable strings, and a nullable list of cart items.
 */
package com.g2a.commons.appsflyer.events

data class PurchaseEventParameter(
    private val eventName: String = "Purchase",
    val af_price: String?,
    val af_currency: String?,
    val af_content_list: List<PurchaseCartItem>?
) {
    /**
     * Each item has its own price, currency and order id; its fields are private but still count
     * in equals, hashCode and toString.
     */
    data class PurchaseCartItem(
        private val af_content_type: String?,
        private val af_content: String?,
        private val af_content_id: String?,
        private val af_price: String?,
        private val af_currency: String?,
        private val af_order_id: String?,
        private val bundleId: String?,
    )

    companion object
}

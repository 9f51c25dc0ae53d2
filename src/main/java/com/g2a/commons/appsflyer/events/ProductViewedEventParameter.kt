/*
 * Carries the fields of a product-view analytics event, with the event name defaulting to
 * ProductViewed.
 */
package com.g2a.commons.appsflyer.events

data class ProductViewedEventParameter(
    val eventName: String = "ProductViewed",
    val af_content_type: String?,
    val af_content: String?,
    val af_content_id: String?,
    val af_price: String?,
    val af_currency: String?
) {
    companion object {

    }

}

/*
 * Callback the carousel adapter uses to report a tapped product and its position.
 */
package com.g2a.feature.order_details.orderDetails.carousel

import com.g2a.commons.model.product_details.ProductDetails

interface CarouselActions {
    fun onBestsellerProductClicked(productDetails: ProductDetails, position: Int)
}

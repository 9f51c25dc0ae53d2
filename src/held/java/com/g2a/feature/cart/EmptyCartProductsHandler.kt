/*
 * Forwards a loaded empty-cart product search result directly to the cart view model's success
 * callback as a function object.
 */
package com.g2a.feature.cart

import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.search.Search

class EmptyCartProductsHandler(private val receiver: CartViewModel) : (Search<ProductDetails>) -> Unit {

    override fun invoke(p1: Search<ProductDetails>) {
        receiver.onGetEmptyCartProductsSuccess(p1)
    }
}

/*
 * Forwards a loaded bestsellers search result directly to the cart view model's success callback,
 * usable as a plain function object.
 */
package com.g2a.feature.cart

import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.search.Search

class BestsellersProductsHandler(private val receiver: CartViewModel) : (Search<ProductDetails>) -> Unit {

    /**
     * The parameter keeps its generic name and is passed along unchanged.
     */
    override fun invoke(p1: Search<ProductDetails>) {
        receiver.onGetBestsellersProductsSuccess(p1)
    }
}

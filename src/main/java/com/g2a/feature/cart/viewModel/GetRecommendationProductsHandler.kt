/*
 * Function object that passes a product search result, unchanged, to the view model's
 * onGetBestsellersProductsSuccess callback.
 */
package com.g2a.feature.cart.viewModel

import com.g2a.commons.model.product_details.ProductDetails
import com.g2a.commons.model.search.Search

internal class GetRecommendationProductsHandler(
    private val viewModel: CartViewModel
) : (Search<ProductDetails>) -> Unit {

    override fun invoke(search: Search<ProductDetails>) {
        viewModel.onGetBestsellersProductsSuccess(search)
    }
}

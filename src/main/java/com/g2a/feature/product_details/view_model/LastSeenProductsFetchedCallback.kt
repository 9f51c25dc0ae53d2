/*
 * Wraps ProductDetailsViewModel.onLastSeenProductsSuccessFetched as a function object, handing
 * each fetched list of ProductDetails straight to the view model.
 */
package com.g2a.feature.product_details.view_model

import com.g2a.commons.model.product_details.ProductDetails

class LastSeenProductsFetchedCallback(private val viewModel: ProductDetailsViewModel) : Function1<List<ProductDetails>, Unit> {
    override fun invoke(products: List<ProductDetails>) {
        viewModel.onLastSeenProductsSuccessFetched(products)
    }
}

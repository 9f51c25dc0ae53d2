/*
 * Wraps ProductDetailsViewModel.onCanonicalFetchSuccess as a function object, passing each fetched
 * CanonicalProducts result straight through.
 */
package com.g2a.feature.product_details.view_model

import unnamed.CanonicalProducts

class CanonicalFetchSuccessCallback(private val viewModel: ProductDetailsViewModel) : Function1<CanonicalProducts, Unit> {
    override fun invoke(products: CanonicalProducts) {
        viewModel.onCanonicalFetchSuccess(products)
    }
}

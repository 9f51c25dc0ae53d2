/*
 * Wraps a no-argument fragment call as a Kotlin Function0. invoke runs the static handler picked
 * by the stored action code and returns whatever that handler returns.
 */
package com.g2a.feature.product_details.ui;

import kotlin.jvm.functions.Function0;

public final class ProductDetailsSupplier implements Function0 {
    public final int action;
    public final ProductDetailsFragment fragment;

    public ProductDetailsSupplier(ProductDetailsFragment productDetailsFragment, int i) {
        this.action = i;
        this.fragment = productDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0 to 3 each map to one handler. Any other code, including negative ones, fetches
        // offers.
        switch (this.action) {
            case 0:
                return ProductDetailsFragment.createProductDetailsAdapter(this.fragment);
            case 1:
                return ProductDetailsFragment.onNonInstantInfoClicked(this.fragment);
            case 2:
                return ProductDetailsFragment.onOffersScreenLeft(this.fragment);
            case 3:
                return ProductDetailsFragment.onProhibitedBackArrowClicked(this.fragment);
            default:
                return ProductDetailsFragment.onFetchOffersClicked(this.fragment);
        }
    }
}

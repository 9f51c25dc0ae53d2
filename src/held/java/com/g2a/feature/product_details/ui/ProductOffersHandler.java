/*
 * Forwards offer-related values to the fragment together with a captured view model, choosing the
 * handler by the stored action code.
 */
package com.g2a.feature.product_details.ui;

import com.g2a.commons.model.offers.ProductOffers;
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel;

import kotlin.jvm.functions.Function1;

public final class ProductOffersHandler implements Function1 {
    public final int action;
    public final ProductDetailsFragment fragment;
    public final ProductDetailsViewModel viewModel;

    public ProductOffersHandler(ProductDetailsViewModel productDetailsViewModel, ProductDetailsFragment productDetailsFragment, int i) {
        this.action = i;
        this.viewModel = productDetailsViewModel;
        this.fragment = productDetailsFragment;
    }

    /**
     * This two-argument form always uses code 2, the DLC request handler. That handler's input is
     * cast to Void, so only null can be passed to invoke.
     */
    public ProductOffersHandler(ProductDetailsFragment productDetailsFragment, ProductDetailsViewModel productDetailsViewModel) {
        this.action = 2;
        this.fragment = productDetailsFragment;
        this.viewModel = productDetailsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Codes 0 and 1 cast the value to ProductOffers and pass the view model before the
        // fragment; the default call reverses that order. Any code other than 0 or 1 reaches the
        // DLC handler.
        switch (this.action) {
            case 0:
                return ProductDetailsFragment.onOffersForMobileChanged(this.viewModel, this.fragment, (ProductOffers) obj);
            case 1:
                return ProductDetailsFragment.onOffersLoaded(this.viewModel, this.fragment, (ProductOffers) obj);
            default:
                return ProductDetailsFragment.onDlcsRequested(this.fragment, this.viewModel, (Void) obj);
        }
    }
}

/*
 * Adapts ProductDetailsFragment callbacks to Kotlin's two-argument function type. Each instance is
 * bound to one fragment and to an action code fixed at construction. invoke passes its two
 * arguments to the matching static handler on ProductDetailsFragment and returns that handler's
 * result.
 */
package com.g2a.feature.product_details.ui;

import android.os.Bundle;

import com.g2a.commons.model.seller.SellerVM;

import kotlin.jvm.functions.Function2;

public final class ProductDetailsBundleHandler implements Function2 {
    public final int action;
    public final ProductDetailsFragment fragment;

    public ProductDetailsBundleHandler(ProductDetailsFragment productDetailsFragment, int i) {
        this.action = i;
        this.fragment = productDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Codes 0 to 4 each pick one handler; any other code, negative ones included, goes to the
        // app-push skip handler. The arguments are cast without checks, so a value of the wrong
        // type throws ClassCastException.
        switch (this.action) {
            case 0:
                return ProductDetailsFragment.onActivationGuideResult(this.fragment, (String) obj, (Bundle) obj2);
            case 1:
                return ProductDetailsFragment.onOfferSellerClicked(this.fragment, (SellerVM) obj, (String) obj2);
            case 2:
                return ProductDetailsFragment.onCountryListResult(this.fragment, (String) obj, (Bundle) obj2);
            case 3:
                return ProductDetailsFragment.onContentListResult(this.fragment, (String) obj, (Bundle) obj2);
            case 4:
                return ProductDetailsFragment.onAppPushGoToSettingsResult(this.fragment, (String) obj, (Bundle) obj2);
            default:
                return ProductDetailsFragment.onAppPushSkipResult(this.fragment, (String) obj, (Bundle) obj2);
        }
    }
}

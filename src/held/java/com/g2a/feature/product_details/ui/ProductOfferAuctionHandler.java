/*
 * Defers an add-to-cart step for one offer. The fragment, the offer and an action code are
 * captured at construction, and invoke later passes that same offer to the chosen fragment handler
 * and returns its result.
 */
package com.g2a.feature.product_details.ui;

import com.g2a.commons.model.offers.ProductOfferAuctionLabeled;

import kotlin.jvm.functions.Function0;

public final class ProductOfferAuctionHandler implements Function0 {
    public final int action;
    public final ProductDetailsFragment fragment;
    public final ProductOfferAuctionLabeled offer;

    public ProductOfferAuctionHandler(ProductDetailsFragment productDetailsFragment, ProductOfferAuctionLabeled productOfferAuctionLabeled, int i) {
        this.action = i;
        this.fragment = productDetailsFragment;
        this.offer = productOfferAuctionLabeled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Code 0 continues after the VAT check; any other code runs the add-to-cart click
        // handling.
        switch (this.action) {
            case 0:
                return ProductDetailsFragment.addOfferToCartAfterVatCheck(this.fragment, this.offer);
            default:
                return ProductDetailsFragment.handleOfferAddToCartClick(this.fragment, this.offer);
        }
    }
}

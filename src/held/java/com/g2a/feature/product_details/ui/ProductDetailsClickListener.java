/*
 * Routes view clicks to one of two static fragment handlers, chosen by the action code given at
 * construction; the clicked view is passed on as is.
 */
package com.g2a.feature.product_details.ui;

import android.view.View;

public final class ProductDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final ProductDetailsFragment fragment;

    public ProductDetailsClickListener(ProductDetailsFragment productDetailsFragment, int i) {
        this.action = i;
        this.fragment = productDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 goes to the wishlist icon handler; every other code goes to the navigation icon
        // handler.
        switch (this.action) {
            case 0:
                ProductDetailsFragment.onWishlistIconClicked(this.fragment, view);
                return;
            default:
                ProductDetailsFragment.onNavigationIconClicked(this.fragment, view);
                return;
        }
    }
}

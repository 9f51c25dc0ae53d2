/*
 * Builds a one-argument Kotlin callback that carries a ProductListViewModel together with the
 * ProductDetails it was created for. The WishlistDetails passed in later is then handled alongside
 * that product. Index 0 forwards to onAddedToWishlist, and any other index forwards to
 * onRemovedFromWishlist.
 */
package com.g2a.feature.product_list;

import com.g2a.commons.model.product_details.ProductDetails;
import com.g2a.commons.model.wishlist.WishlistDetails;

import kotlin.jvm.functions.Function1;

public final class ProductListViewModelWishlistFunction1 implements Function1 {
    public final int caseIndex;
    public final ProductListViewModel viewModel;
    public final ProductDetails productDetails;

    public ProductListViewModelWishlistFunction1(ProductListViewModel productListViewModel, ProductDetails productDetails, int i) {
        this.caseIndex = i;
        this.viewModel = productListViewModel;
        this.productDetails = productDetails;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast happens before branching, so an argument that is not a WishlistDetails fails
        // for either index.
        WishlistDetails it = (WishlistDetails) obj;
        switch (this.caseIndex) {
            case 0:
                return ProductListViewModel.onAddedToWishlist(this.viewModel, this.productDetails, it);
            default:
                return ProductListViewModel.onRemovedFromWishlist(this.viewModel, this.productDetails, it);
        }
    }
}

/*
 * Wraps a ProductListViewModel as an RxJava Action1 that takes a Throwable. The index chosen at
 * construction sends the error to onLoadError for 0, onWishlistError for 1, or onRequestError for
 * any other index, and nothing is returned.
 */
package com.g2a.feature.product_list;

import rx.functions.Action1;

public final class ProductListViewModelAction1 implements Action1 {
    public final int caseIndex;
    public final ProductListViewModel viewModel;

    public ProductListViewModelAction1(ProductListViewModel productListViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = productListViewModel;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ProductListViewModel.onLoadError(this.viewModel, (Throwable) obj);
                return;
            case 1:
                ProductListViewModel.onWishlistError(this.viewModel, (Throwable) obj);
                return;
            default:
                ProductListViewModel.onRequestError(this.viewModel, (Throwable) obj);
                return;
        }
    }
}

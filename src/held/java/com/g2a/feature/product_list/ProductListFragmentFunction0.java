/*
 * Adapts a ProductListFragment to a no-argument Kotlin callback. The index stored at construction
 * picks which of three static fragment handlers runs, and that handler's return value becomes the
 * callback result.
 */
package com.g2a.feature.product_list;

import kotlin.jvm.functions.Function0;

public final class ProductListFragmentFunction0 implements Function0 {
    public final int caseIndex;
    public final ProductListFragment fragment;

    public ProductListFragmentFunction0(ProductListFragment productListFragment, int i) {
        this.caseIndex = i;
        this.fragment = productListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0 and 1 have their own handlers, and any other value, not just 2, falls through
        // to onCloseClick.
        switch (this.caseIndex) {
            case 0:
                return ProductListFragment.onRetryClick(this.fragment);
            case 1:
                return ProductListFragment.onLoadMore(this.fragment);
            default:
                return ProductListFragment.onCloseClick(this.fragment);
        }
    }
}

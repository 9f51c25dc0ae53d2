/*
 * Wraps a ProductListFragment as a one-argument Kotlin callback. The index fixed at construction
 * decides which static fragment handler gets the argument and what type it is cast to before the
 * call. Each index must be paired with an argument of the matching type, because a mismatch throws
 * ClassCastException when invoke runs.
 */
package com.g2a.feature.product_list;

import com.g2a.commons.model.id.rating.SellerDetailsVM;
import com.g2a.feature.search.adapter.ProductsListAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProductListFragmentFunction1 implements Function1 {
    public final int caseIndex;
    public final ProductListFragment fragment;

    public ProductListFragmentFunction1(ProductListFragment productListFragment, int i) {
        this.caseIndex = i;
        this.fragment = productListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return ProductListFragment.onProductsLoaded(this.fragment, (List) obj);
            case 1:
                return ProductListFragment.onSearchViewTypeChanged(this.fragment, (ProductsListAdapter.SearchViewType) obj);
            case 2:
                return ProductListFragment.onError(this.fragment, (Throwable) obj);
            case 3:
                return ProductListFragment.onSellerDetails(this.fragment, (SellerDetailsVM) obj);
            default:
                // Any index outside 0 to 3 lands here, and the argument is unboxed to a boolean,
                // so a null argument throws NullPointerException.
                return ProductListFragment.onLoadingChanged(this.fragment, ((Boolean) obj).booleanValue());
        }
    }
}

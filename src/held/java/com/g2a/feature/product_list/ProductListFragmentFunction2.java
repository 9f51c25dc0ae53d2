/*
 * Turns a ProductListFragment into a two-argument Kotlin callback that takes a String and a
 * Bundle. Index 0 routes them to onFragmentResult, and any other index routes them to
 * onOtherFragmentResult.
 */
package com.g2a.feature.product_list;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

public final class ProductListFragmentFunction2 implements Function2 {
    public final int caseIndex;
    public final ProductListFragment fragment;

    public ProductListFragmentFunction2(ProductListFragment productListFragment, int i) {
        this.caseIndex = i;
        this.fragment = productListFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch, so wrong argument types fail the same way for every
        // index.
        String p0 = (String) obj;
        Bundle p1 = (Bundle) obj2;
        switch (this.caseIndex) {
            case 0:
                return ProductListFragment.onFragmentResult(this.fragment, p0, p1);
            default:
                return ProductListFragment.onOtherFragmentResult(this.fragment, p0, p1);
        }
    }
}

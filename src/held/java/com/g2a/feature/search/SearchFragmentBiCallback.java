/*
 * Adapts SearchListFragment's static sort and filter result handlers to a Kotlin two-argument
 * function that receives a request key and a result Bundle. The selector fixed at construction
 * decides which handler gets them.
 */
package com.g2a.feature.search;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

public final class SearchFragmentBiCallback implements Function2 {
    public final int selector;

    public final SearchListFragment fragment;

    public SearchFragmentBiCallback(SearchListFragment searchListFragment, int i) {
        this.selector = i;
        this.fragment = searchListFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.selector;
        // These casts throw ClassCastException if the caller passes anything but a String and a
        // Bundle.
        String requestKey = (String) p1;
        Bundle bundle = (Bundle) p2;
        // Only 0 routes to the sort handler; every other value goes to the filters handler.
        switch (i) {
            case 0:
                return SearchListFragment.onSortResult(this.fragment, requestKey, bundle);
            default:
                return SearchListFragment.onFiltersResult(this.fragment, requestKey, bundle);
        }
    }
}

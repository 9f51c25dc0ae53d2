/*
 * Supplies either the search result adapter or the view-model factory for a SearchListFragment
 * through a Kotlin no-argument function. Each invoke calls the chosen static factory method again.
 */
package com.g2a.feature.search;

import kotlin.jvm.functions.Function0;

public final class SearchFragmentSupplier2 implements Function0 {
    public final int selector;

    public final SearchListFragment fragment;

    public SearchFragmentSupplier2(SearchListFragment searchListFragment, int i) {
        this.selector = i;
        this.fragment = searchListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 yields the adapter; any other selector yields the view-model factory.
        switch (this.selector) {
            case 0:
                return SearchListFragment.createSearchResultAdapter(this.fragment);
            default:
                return SearchListFragment.createViewModelFactory(this.fragment);
        }
    }
}

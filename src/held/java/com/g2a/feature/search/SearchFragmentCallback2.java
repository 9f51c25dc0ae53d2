/*
 * Puts thirteen static SearchListFragment handlers behind one Kotlin single-argument function.
 * Each observed search value, such as the loading flag, error, result count, view type, filter
 * state, query text or network state, is delivered through the same class. The selector fixed at
 * construction picks both the handler and the type the argument is cast to, and the handler's
 * return value is passed back unchanged.
 */
package com.g2a.feature.search;

import com.g2a.commons.model.search.filters.EnableSearchFilter;
import com.g2a.feature.adapter.SearchResultAdapter;

import kotlin.jvm.functions.Function1;

public final class SearchFragmentCallback2 implements Function1 {
    public final int selector;

    public final SearchListFragment fragment;

    public SearchFragmentCallback2(SearchListFragment searchListFragment, int i) {
        this.selector = i;
        this.fragment = searchListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        // Each case casts the argument to the type its handler expects, so a selector paired with
        // the wrong value type fails with ClassCastException. Values above 11 or below 0 all reach
        // the network-state handler.
        switch (this.selector) {
            case 0:
                return SearchListFragment.onSearchCleared(this.fragment, (Void) it);
            case 1:
                return SearchListFragment.onSearchFilterEnabled(this.fragment, (EnableSearchFilter) it);
            case 2:
                return SearchListFragment.onLoadingChanged(this.fragment, (Boolean) it);
            case 3:
                return SearchListFragment.onSearchError(this.fragment, (Throwable) it);
            case 4:
                // Here the Boolean is unboxed before the call, so a null argument throws
                // NullPointerException. The other Boolean cases pass the boxed value through as it
                // is.
                return SearchListFragment.onEmptyResultsChanged(this.fragment, ((Boolean) it).booleanValue());
            case 5:
                return SearchListFragment.onNoResultsChanged(this.fragment, (Boolean) it);
            case 6:
                return SearchListFragment.onResultsCountChanged(this.fragment, (Integer) it);
            case 7:
                return SearchListFragment.onSearchViewTypeChanged(this.fragment, (SearchResultAdapter.SearchViewType) it);
            case 8:
                return SearchListFragment.onFiltersActiveChanged(this.fragment, (Boolean) it);
            case 9:
                return SearchListFragment.onFiltersCountChanged(this.fragment, (Integer) it);
            case 10:
                return SearchListFragment.onSearchQueryChanged(this.fragment, (String) it);
            case 11:
                return SearchListFragment.onSearchPhraseSubmitted(this.fragment, (String) it);
            default:
                return SearchListFragment.onNetworkStateChanged(this.fragment, (Boolean) it);
        }
    }
}

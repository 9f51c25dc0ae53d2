/*
 * Routes clicks from several search-screen views to static handlers on SearchListFragment, so one
 * listener class serves them all. The int given at construction picks the handler, and the
 * fragment is passed along so the static handler can act on that instance.
 */
package com.g2a.feature.search;

import android.view.View;

public final class SearchClickListener implements View.OnClickListener {
    public final int selector;

    public final SearchListFragment fragment;

    public SearchClickListener(SearchListFragment searchListFragment, int i) {
        this.selector = i;
        this.fragment = searchListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Values 0 to 4 each pick a specific handler; any other value, negative ones included,
        // falls through to the retry handler.
        switch (this.selector) {
            case 0:
                SearchListFragment.onFiltersButtonClick(it, this.fragment);
                return;
            case 1:
                SearchListFragment.onSortButtonClick(it, this.fragment);
                return;
            case 2:
                SearchListFragment.onBackButtonClick(it, this.fragment);
                return;
            case 3:
                SearchListFragment.onViewTypeButtonClick(it, this.fragment);
                return;
            case 4:
                SearchListFragment.onScrollTopButtonClick(it, this.fragment);
                return;
            default:
                SearchListFragment.onRetryButtonClick(it, this.fragment);
                return;
        }
    }
}

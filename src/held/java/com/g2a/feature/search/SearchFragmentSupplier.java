/*
 * Wraps two SearchFragment value providers as Kotlin no-argument functions; each invoke calls the
 * provider chosen by id and returns its result.
 */
package com.g2a.feature.search;

import kotlin.jvm.functions.Function0;

// Dispatches to one of the SearchFragment suppliers, selected by id.
public final class SearchFragmentSupplier implements Function0 {

    public final int id;
    public final SearchFragment fragment;

    public SearchFragmentSupplier(SearchFragment searchFragment, int i) {
        this.id = i;
        this.fragment = searchFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 selects provideFirstValue; every other value selects provideSecondValue.
        switch (this.id) {
            case 0:
                return SearchFragment.provideFirstValue(this.fragment);
            default:
                return SearchFragment.provideSecondValue(this.fragment);
        }
    }
}

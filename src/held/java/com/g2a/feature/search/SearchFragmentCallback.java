/*
 * Adapts six SearchFragment static handlers to the Kotlin single-argument function type: the
 * construction-time id picks the handler, the argument is cast to that handler's parameter type,
 * and its result is returned as is.
 */
package com.g2a.feature.search;

import com.g2a.commons.model.SearchSegmentElement;
import com.g2a.commons.model.product_details.ProductDetails;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Dispatches to one of the SearchFragment callbacks, selected by id.
public final class SearchFragmentCallback implements Function1 {

    public final int id;
    public final SearchFragment fragment;

    public SearchFragmentCallback(SearchFragment searchFragment, int i) {
        this.id = i;
        this.fragment = searchFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 5 and any value outside 0 to 4 select the search segment element handler.
        switch (id) {
            case 0:
                return SearchFragment.onFirstListLoaded(this.fragment, (List) obj);
            case 1:
                return SearchFragment.onSecondListLoaded(this.fragment, (List) obj);
            case 2:
                // Ids 2 and 3 cast to Void, so the only argument they accept without
                // ClassCastException is null.
                return SearchFragment.onFirstEvent(this.fragment, (Void) obj);
            case 3:
                return SearchFragment.onSecondEvent(this.fragment, (Void) obj);
            case 4:
                return SearchFragment.onProductDetailsSelected(this.fragment, (ProductDetails) obj);
            default:
                return SearchFragment.onSearchSegmentElementSelected(this.fragment, (SearchSegmentElement) obj);
        }
    }
}

/*
 * Adapts eight FiltersFragment static handlers to the Kotlin single-argument function type. The id
 * fixed at construction picks the handler, the untyped argument is cast to what that handler
 * takes, and the handler's result is returned unchanged.
 */
package com.g2a.feature.search;

import com.g2a.commons.model.search.filters.EnableSearchFilter;
import com.g2a.commons.model.search.filters.Filters;
import com.g2a.commons.model.search.filters.SortingType;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

// Dispatches to one of the FiltersFragment callbacks, selected by id.
public final class FiltersFragmentCallback implements Function1 {

    /**
     * Values 0 to 6 map to one handler each; 7 and every other value fall through to
     * onNumberChanged.
     */
    public final int id;
    public final FiltersFragment fragment;

    public FiltersFragmentCallback(FiltersFragment filtersFragment, int i) {
        this.id = i;
        this.fragment = filtersFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must match the id, e.g. id 5 given an Integer throws ClassCastException; a
        // null argument passes any cast.
        switch (id) {
            case 0:
                return FiltersFragment.onEnableSearchFilterChanged(this.fragment, (EnableSearchFilter) obj);
            case 1:
                return FiltersFragment.onListChanged(this.fragment, (List) obj);
            case 2:
                return FiltersFragment.onFiltersChanged(this.fragment, (Filters) obj);
            case 3:
                return FiltersFragment.onSortingTypeChanged(this.fragment, (SortingType) obj);
            case 4:
                return FiltersFragment.onPairChanged(this.fragment, (Pair) obj);
            case 5:
                return FiltersFragment.onTextChanged(this.fragment, (String) obj);
            case 6:
                return FiltersFragment.onFlagChanged(this.fragment, (Boolean) obj);
            default:
                return FiltersFragment.onNumberChanged(this.fragment, (Integer) obj);
        }
    }
}

/*
 * Pairs search result items with the filters returned alongside them; either may be null.
 */
package com.g2a.commons.model.search

import com.g2a.commons.model.search.filters.Filters
import com.g2a.commons.model.unibox.ProductUnibox

data class SearchProductList(
    val items: List<ProductUnibox>?,
    val newFilters: Filters?
)

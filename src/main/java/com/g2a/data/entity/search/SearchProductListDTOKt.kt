/*
 * Converts the search response into the app model: a null item list stays null, each item is
 * mapped in order, and the filters are always converted.
 */
package com.g2a.data.entity.search

import com.g2a.commons.model.search.SearchProductList
import com.g2a.data.entity.search.filters.toFilters
import com.g2a.data.entity.unibox.ProductUniboxDTO
import com.g2a.data.entity.unibox.toProductUnibox

fun SearchProductListDTO.toSearchProductList(): SearchProductList {
    return SearchProductList(
        items = items?.map(ProductUniboxDTO::toProductUnibox),
        newFilters = newFilter.toFilters()
    )
}

/*
 * Converts to the same SearchProductList model that search responses use: null items stay null,
 * present items are mapped in order, and the filters are always converted.
 */
package com.g2a.data.entity.search

import com.g2a.commons.model.search.SearchProductList
import com.g2a.data.entity.search.filters.toFilters
import com.g2a.data.entity.unibox.ProductUniboxDTO
import com.g2a.data.entity.unibox.toProductUnibox

fun UniboxProductListDTO.toUniboxProductList(): SearchProductList {
    return SearchProductList(
        items = items?.map(ProductUniboxDTO::toProductUnibox),
        newFilters = newFilter.toFilters()
    )
}

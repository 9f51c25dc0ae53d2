/*
 * Maps the bestseller response to the commons model, converting each item with toSearchProduct and
 * the filters with toFilters; a null item list stays null.
 */
package com.g2a.data.entity.search

import com.g2a.commons.model.search.BestsellerProductList
import com.g2a.data.entity.search.filters.toFilters

fun BestsellerProductListDTO.toBestsellerProductList(): BestsellerProductList {
    return BestsellerProductList(
        items?.map { it.toSearchProduct() },
        newFilter.toFilters()
    )
}

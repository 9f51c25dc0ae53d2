/*
 * Holds bestseller products and filters, either of which may be null.
 */
package com.g2a.commons.model.search

import com.g2a.commons.model.search.filters.Filters

data class BestsellerProductList(
    val items: List<SearchProduct>?,
    val newFilters: Filters?
)

/*
 * Groups a category filter with availability and attribute item lists, each nullable.
 */
package com.g2a.commons.model.search.filters

data class SearchFilters(
    val category: SearchFiltersCategory?,
    val availability: List<SearchFiltersAttributesItem?>?,
    val attributes: List<SearchFiltersAttributesItem?>?
)

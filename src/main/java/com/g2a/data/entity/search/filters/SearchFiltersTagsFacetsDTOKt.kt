@file:JvmName("SearchFiltersTagsFacetsDTOKt")

package com.g2a.data.entity.search.filters

import com.g2a.commons.model.search.filters.SearchFiltersTagsFacets

/**
 * The fourth argument is passed positionally as null, and isSelected is always false
 * here.
 */
internal fun SearchFiltersTagsFacetsDTO.toSearchFiltersTagsFacets() = SearchFiltersTagsFacets(
    id = id,
    name = name,
    count = count,
    null,
    isSelected = false
)

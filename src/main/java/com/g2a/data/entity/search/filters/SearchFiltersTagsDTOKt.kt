@file:JvmName("SearchFiltersTagsDTOKt")

package com.g2a.data.entity.search.filters

import com.g2a.commons.model.search.filters.SearchFiltersTags

/**
 * Every tag mapped from this DTO starts with isCollapsed set to true.
 */
internal fun SearchFiltersTagsDTO.toSearchFiltersTags() = SearchFiltersTags(
    id = id,
    name = name,
    slug = slug,
    facets = facets?.map { it?.toSearchFiltersTagsFacets() },
    isCollapsed = true,
)

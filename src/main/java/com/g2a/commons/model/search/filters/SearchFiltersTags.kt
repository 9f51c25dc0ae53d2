package com.g2a.commons.model.search.filters

/**
 * Holds a tag's facets and a collapsed flag, both reassignable after creation.
 */
data class SearchFiltersTags(
    val id: Long?,
    val name: String?,
    val slug: String?,
    var facets: List<SearchFiltersTagsFacets?>?,
    var isCollapsed: Boolean
)

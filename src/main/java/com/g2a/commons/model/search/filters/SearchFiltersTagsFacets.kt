/*
 * One search tag facet with its count, whose type and selection state can change.
 */
package com.g2a.commons.model.search.filters

data class SearchFiltersTagsFacets(
    val id: Long?,
    val name: String?,
    val count: Long?,
    var searchTagType: SearchTagType?,
    var isSelected: Boolean
)

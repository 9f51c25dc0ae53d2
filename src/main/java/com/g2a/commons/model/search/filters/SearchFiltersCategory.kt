package com.g2a.commons.model.search.filters

/**
 * Describes one search category with its children, siblings, parent and tags, each optional.
 */
data class SearchFiltersCategory(
    val id: Long?,
    val name: String?,
    val slug: String?,
    val children: List<SearchCategoryChildren?>?,
    val tags: List<SearchFiltersTags?>?,
    val parent: SearchCategoryParent?,
    val tagsFromCategory: SearchTagsFromCategory?,
    val siblings: List<SearchCategoryChildren>?
)

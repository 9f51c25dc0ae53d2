/*
 * Converts the category DTO to the commons model and keeps null fields null. Children and siblings
 * each receive this category's parent, which is converted again for every item.
 */
package com.g2a.data.entity.search.filters

import com.g2a.commons.model.search.filters.SearchFiltersCategory

fun SearchFiltersCategoryDTO.toSearchFiltersCategory() = SearchFiltersCategory(
    id,
    name,
    slug,
    children?.map { item ->
        item.toSearchCategoryChildren(parent?.toSearchCategoryParent())
    },
    tags?.map { item -> item.toSearchFiltersTags() },
    parent?.toSearchCategoryParent(),
    tagsFromCategory?.toSearchTagsFromCategory(),
    siblings?.map { item ->
        item.toSearchCategoryChildren(parent?.toSearchCategoryParent())
    },
)

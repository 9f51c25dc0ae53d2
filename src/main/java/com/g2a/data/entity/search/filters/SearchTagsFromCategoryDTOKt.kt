/*
 * Converts the DTO into the SearchTagsFromCategory model, passing the id through unchanged,
 * including null.
 */
@file:JvmName("SearchTagsFromCategoryDTOKt")

package com.g2a.data.entity.search.filters

import com.g2a.commons.model.search.filters.SearchTagsFromCategory

internal fun SearchTagsFromCategoryDTO.toSearchTagsFromCategory() = SearchTagsFromCategory(
    id = id,
)

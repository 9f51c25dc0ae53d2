/*
 * Converts a parent category DTO into the commons model, with translations mapped through
 * toTranslationList.
 */
@file:JvmName("SearchCategoryParentDTOKt")

package com.g2a.data.entity.search.filters

import com.g2a.commons.model.search.filters.SearchCategoryParent
import com.g2a.data.entity.search.toTranslationList

/**
 * The last constructor argument is passed positionally as null, so that field is never filled from
 * the DTO.
 */
fun SearchCategoryParentDTO.toSearchCategoryParent(
) = SearchCategoryParent(
    id = this.id,
    name = this.name,
    slug = this.slug,
    translations = translations?.toTranslationList(),
    null,
)

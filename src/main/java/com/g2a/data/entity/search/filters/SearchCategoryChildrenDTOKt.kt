/*
 * Converts a child category DTO into the commons model, attaching a parent supplied by the caller
 * because the DTO carries no parent of its own.
 */
@file:JvmName("SearchCategoryChildrenDTOKt")

package com.g2a.data.entity.search.filters

import com.g2a.commons.model.search.filters.SearchCategoryChildren
import com.g2a.commons.model.search.filters.SearchCategoryParent
import com.g2a.data.entity.search.toTranslationList

/**
 * The receiver is nullable, so a null DTO still yields a model with every field null except
 * parent, which is always the argument passed in.
 */
fun SearchCategoryChildrenDTO?.toSearchCategoryChildren(
    parent: SearchCategoryParent?,
) = SearchCategoryChildren(
    id = this?.id,
    name = this?.name,
    slug = this?.slug,
    translations = this?.translations?.toTranslationList(),
    count = this?.count,
    parent = parent,
)

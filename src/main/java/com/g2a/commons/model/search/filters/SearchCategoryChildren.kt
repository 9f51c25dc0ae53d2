/*
 * Plain data for a child category; only parent is mutable, so it can be set after creation.
 */
package com.g2a.commons.model.search.filters

import com.g2a.commons.model.Translation

data class SearchCategoryChildren(
        val id: Long?,
        val name: String?,
        val slug: String?,
        val translations: List<Translation>?,
        val count: Int?,
        var parent: SearchCategoryParent?
)

/*
 * Holds a parent category's identifiers, translations and a count that stays reassignable.
 */
package com.g2a.commons.model.search.filters

import com.g2a.commons.model.Translation

data class SearchCategoryParent(
    val id: Long?,
    val name: String?,
    val slug: String?,
    val translations: List<Translation>?,
    var count: Int?
)

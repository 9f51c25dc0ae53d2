/*
 * Describes a category filter; id must be given, though it may be null.
 */
package com.g2a.commons.model.search.filters

data class EnableCategoryFilter(
    val id: Long?,
    val name: String? = null,
    val slug: String? = null,
)

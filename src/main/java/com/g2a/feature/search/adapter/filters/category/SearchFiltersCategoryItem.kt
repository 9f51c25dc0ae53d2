/*
 * Immutable data for one category row; `isParent` and `isSelected` set its order in
 * `CategoryAdapter`.
 */
package com.g2a.feature.search.adapter.filters.category

data class SearchFiltersCategoryItem(
    val id: Long?,
    val name: String?,
    val slug: String?,
    val isParent: Boolean,
    val count: Int?,
    val isSelected: Boolean,
    val isRoot: Boolean
)

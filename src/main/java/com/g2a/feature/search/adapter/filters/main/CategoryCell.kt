/*
 * Models the category filter row with its visible items, an optional parent item that may be null,
 * and whether the row is collapsed.
 */
package com.g2a.feature.search.adapter.filters.main

import com.g2a.feature.search.adapter.filters.category.SearchFiltersCategoryItem

data class CategoryCell(
    val categoryItems: List<SearchFiltersCategoryItem>,
    val parent: SearchFiltersCategoryItem?,
    val isCollapsed: Boolean,
) : SearchFilterCell(PPType.CATEGORY.ordinal) {
    override fun getViewType(): Int
        = PPType.CATEGORY.ordinal
}

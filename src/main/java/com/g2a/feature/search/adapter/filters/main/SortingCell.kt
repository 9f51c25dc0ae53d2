/*
 * Holds the single selected sort order for the sorting row, which is never null.
 */
package com.g2a.feature.search.adapter.filters.main

import com.g2a.commons.model.search.filters.SortingType

data class SortingCell(
    val selectedSortingType: SortingType
) : SearchFilterCell(PPType.SORTING.ordinal) {
    override fun getViewType(): Int
        = PPType.SORTING.ordinal
}

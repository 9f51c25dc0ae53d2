/*
 * Pairs one sorting option with whether it is the current choice.
 */
package com.g2a.feature.search.adapter.filters.sorting

import com.g2a.commons.model.search.filters.SortingType

data class SortingCellItem(
    val isSelected: Boolean, val sortingType: SortingType
)

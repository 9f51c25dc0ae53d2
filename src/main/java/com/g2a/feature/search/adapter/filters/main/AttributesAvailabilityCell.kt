/*
 * Holds the availability options and the chosen subset for one filter row, using the
 * ATTRIBUTES_AVAILABILITY ordinal as both its cell id and view type.
 */
package com.g2a.feature.search.adapter.filters.main

import com.g2a.commons.model.search.filters.FilterOption

data class AttributesAvailabilityCell(
    val availabilities: List<FilterOption>,
    val selectedAvailabilities: List<FilterOption>
) : SearchFilterCell(
    PPType.ATTRIBUTES_AVAILABILITY.ordinal
) {
    override fun getViewType(): Int
        = PPType.ATTRIBUTES_AVAILABILITY.ordinal
}

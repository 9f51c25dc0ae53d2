/*
 * Carries the extra attribute options and those already selected, using the
 * ATTRIBUTES_MORE_OPTIONS ordinal as both its cell id and view type.
 */
package com.g2a.feature.search.adapter.filters.main

import com.g2a.commons.model.search.filters.FilterOption

data class AttributesMoreOptionsCell(
    val attributes: List<FilterOption>,
    val selectedAttributes: List<FilterOption>
) : SearchFilterCell(
    PPType.ATTRIBUTES_MORE_OPTIONS.ordinal
) {
    override fun getViewType(): Int
        = PPType.ATTRIBUTES_MORE_OPTIONS.ordinal
}

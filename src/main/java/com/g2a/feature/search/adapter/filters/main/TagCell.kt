/*
 * Carries every available tag and the selected tags for the tag filter row.
 */
package com.g2a.feature.search.adapter.filters.main

import com.g2a.commons.model.search.filters.Tag

data class TagCell(
    val tags: List<Tag>,
    val selectedTags: List<Tag>
) : SearchFilterCell(PPType.TAG.ordinal) {
    override fun getViewType(): Int
        = PPType.TAG.ordinal
}

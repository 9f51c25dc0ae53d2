/*
 * Gathers the current search filter values in mutable fields, each null when that filter is unset,
 * so a new instance starts empty.
 */
package com.g2a.commons.model.search.filters

data class EnableSearchFilter(
    var category: EnableCategoryFilter? = null,
    var minPrice: Float? = null,
    var maxPrice: Float? = null,
    var tags: List<Tag>? = null,
    var activationCountry: String? = null,
    var availabilities: List<FilterOption>? = null,
    var attributes: List<FilterOption>? = null,
    var productBaseId: Long? = null,
)

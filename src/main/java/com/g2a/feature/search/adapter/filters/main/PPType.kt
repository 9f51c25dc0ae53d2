/*
 * Order matters here, because each cell's view type is its constant's ordinal.
 */
package com.g2a.feature.search.adapter.filters.main

enum class PPType {
    CATEGORY,
    PRICE,
    SHOW_AVAILABLE_FOR_COUNTRY,
    ATTRIBUTES_AVAILABILITY,
    SORTING,
    TAG,
    ATTRIBUTES_MORE_OPTIONS
}

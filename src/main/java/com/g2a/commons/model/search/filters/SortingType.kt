/*
 * Lists four sort orders for search filters, pairing each slug with a string resource id, so
 * displayName must be resolved through resources before it is shown.
 */
package com.g2a.commons.model.search.filters

import androidx.annotation.StringRes
import com.g2a.commons.R

enum class SortingType(val slug: String, @StringRes val displayName: Int) {
    BEST_MATCH("best-match", R.string.filters_sort_best_match),
    RELEASE_DATE("newest-first", R.string.filters_sort_release_date),
    LOWEST_FIRST("price-lowest-first", R.string.filters_sort_price_lowest),
    HIGHEST_FIRST("price-highest-first", R.string.filters_sort_price_highest)
}

/*
 * Holds the sorting type, filter and query read from a deeplink, each possibly absent.
 */
package com.g2a.feature.search.model

import com.g2a.commons.model.search.filters.EnableSearchFilter
import com.g2a.commons.model.search.filters.SortingType

data class ParsedFilterFromDeeplink(
    val sortingType: SortingType?,
    val filter: EnableSearchFilter?,
    val query: String?
)

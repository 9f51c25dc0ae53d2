/*
 * Pairs a tag facet id with a name that can be changed later.
 */
package com.g2a.commons.model.search.filters

data class EnableTagFacetFilter(
    val id: Long?,
    var name: String?,
)

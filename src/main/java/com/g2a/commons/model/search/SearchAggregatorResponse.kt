/*
 * Wraps a nullable list of search products.
 */
package com.g2a.commons.model.search

data class SearchAggregatorResponse(
    val items: List<SearchProduct>?
)

/*
 * Maps the DTO to the commons model, converting each product with toSearchProduct and keeping a
 * null list null.
 */
package com.g2a.data.entity.search

import com.g2a.commons.model.search.SearchAggregatorResponse

fun SearchAggregatorResponseDTO.toSearchAggregatorResponse() = SearchAggregatorResponse(
    this.items?.map { it.toSearchProduct() }
)

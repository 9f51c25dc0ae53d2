/*
 * Copies name and count, nulls included, into the commons model type.
 */
package com.g2a.data.entity.search.filters

import com.g2a.commons.model.search.filters.SearchFiltersAttributesItem

fun SearchFiltersAttributesItemDTO.toSearchFiltersAttributesItem() =
    SearchFiltersAttributesItem(
        name, count
    )

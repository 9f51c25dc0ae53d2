/*
 * Maps the DTO to the SearchFilters model. It converts the category and each list element, and
 * keeps null lists and null elements as null.
 */
@file:JvmName("SearchFiltersDTOKt")

package com.g2a.data.entity.search.filters

import com.g2a.commons.model.search.filters.SearchFilters

internal fun SearchFiltersDTO.toSearchFilters(): SearchFilters =
    SearchFilters(
        category = category?.toSearchFiltersCategory(),
        availability = availability?.map { it?.toSearchFiltersAttributesItem() },
        attributes = attributes?.map { it?.toSearchFiltersAttributesItem() }
    )

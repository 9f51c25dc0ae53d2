/*
 * Translates between the filter-category enums, category ids and the nine facet lists held on an
 * EnableSearchFilter. Each function is one when over the same nine categories, so adding a
 * category means adding a branch in every function and a property on EnableSearchFilter. No state
 * is kept. A null filter, an unmatched id or an unmapped EnableSearchFilterType returns null
 * rather than throwing.
 */
@file:JvmName("FilterExtensionsKt")

package com.g2a.commons.utils

import com.g2a.commons.model.search.filters.EnableSearchFilter
import com.g2a.commons.model.search.filters.EnableSearchFilterType
import com.g2a.commons.model.search.filters.EnableTagFacetFilter
import com.g2a.commons.model.search.filters.SearchFiltersTags
import com.g2a.commons.model.search.filters.SearchFiltersTagsFacets
import com.g2a.commons.model.search.filters.SearchTagType

/**
 * Exhaustive over SearchTagType with no else, so a new enum value stops compilation here until it
 * is mapped; gives the same list as getTagsListBySearchTagType for a non-null filter.
 */
fun EnableSearchFilter.getEnableSearchTagListByTag(tag: SearchTagType): List<EnableTagFacetFilter>? {
    return when (tag) {
        SearchTagType.DRM -> drms
        SearchTagType.DEVICE -> devices
        SearchTagType.REGIONS -> regions
        SearchTagType.PRODUCT_KIND -> productKinds
        SearchTagType.STEAM_FEATURES -> steamFeatures
        SearchTagType.GENRE -> genres
        SearchTagType.GAME_MODE -> gameModes
        SearchTagType.PLAYER_PERSPECTIVE -> playerPerspectives
        SearchTagType.THEME -> theme
    }
}

/**
 * The return type is inferred from the branches as a nullable facet list; any
 * EnableSearchFilterType outside the nine listed falls to else and gives null, as does a null
 * filter.
 */
fun EnableSearchFilterType.getTagsByEnableSearchFilterType(
    enableSearchFilter: EnableSearchFilter?
) = when (this) {
    EnableSearchFilterType.DRMS -> enableSearchFilter?.drms
    EnableSearchFilterType.DEVICES -> enableSearchFilter?.devices
    EnableSearchFilterType.REGIONS -> enableSearchFilter?.regions
    EnableSearchFilterType.STEAM_FEATURES -> enableSearchFilter?.steamFeatures
    EnableSearchFilterType.PRODUCT_KINDS -> enableSearchFilter?.productKinds
    EnableSearchFilterType.GENRE -> enableSearchFilter?.genres
    EnableSearchFilterType.GAME_MODE -> enableSearchFilter?.gameModes
    EnableSearchFilterType.PLAYER_PERSPECTIVE -> enableSearchFilter?.playerPerspectives
    EnableSearchFilterType.THEME -> enableSearchFilter?.theme
    else -> null
}

/**
 * Same mapping with receiver and argument swapped, so a caller holding only the tag type can pass
 * a possibly null filter, e.g. GENRE with a null filter yields null.
 */
fun SearchTagType.getTagsListBySearchTagType(
    enableSearchFilter: EnableSearchFilter?
): List<EnableTagFacetFilter>? {
    return when (this) {
        SearchTagType.DRM -> enableSearchFilter?.drms
        SearchTagType.DEVICE -> enableSearchFilter?.devices
        SearchTagType.REGIONS -> enableSearchFilter?.regions
        SearchTagType.STEAM_FEATURES -> enableSearchFilter?.steamFeatures
        SearchTagType.PRODUCT_KIND -> enableSearchFilter?.productKinds
        SearchTagType.GENRE -> enableSearchFilter?.genres
        SearchTagType.GAME_MODE -> enableSearchFilter?.gameModes
        SearchTagType.PLAYER_PERSPECTIVE -> enableSearchFilter?.playerPerspectives
        SearchTagType.THEME -> enableSearchFilter?.theme
    }
}

fun getSelectedTagFacets(
    enableSearchFilter: EnableSearchFilter?,
    searchFiltersTagsFacets: SearchFiltersTagsFacets
): List<EnableTagFacetFilter>? {
    // Matches on the tag type's id rather than the enum, with branches tried in order so the first
    // equal id wins; a null searchTagType or an unknown id ends in else and null.
    return when (searchFiltersTagsFacets.searchTagType?.id) {
        SearchTagType.DRM.id -> enableSearchFilter?.drms
        SearchTagType.DEVICE.id -> enableSearchFilter?.devices
        SearchTagType.REGIONS.id -> enableSearchFilter?.regions
        SearchTagType.PRODUCT_KIND.id -> enableSearchFilter?.productKinds
        SearchTagType.STEAM_FEATURES.id -> enableSearchFilter?.steamFeatures
        SearchTagType.GENRE.id -> enableSearchFilter?.genres
        SearchTagType.GAME_MODE.id -> enableSearchFilter?.gameModes
        SearchTagType.PLAYER_PERSPECTIVE.id -> enableSearchFilter?.playerPerspectives
        SearchTagType.THEME.id -> enableSearchFilter?.theme
        else -> null
    }
}

fun getFilterTagType(searchFiltersTags: SearchFiltersTags): SearchTagType? {
    // Inverse of the id lookup above: maps a SearchFiltersTags id back to its SearchTagType, or
    // null for ids outside the nine categories.
    return when (searchFiltersTags.id) {
        SearchTagType.DRM.id -> SearchTagType.DRM
        SearchTagType.DEVICE.id -> SearchTagType.DEVICE
        SearchTagType.REGIONS.id -> SearchTagType.REGIONS
        SearchTagType.PRODUCT_KIND.id -> SearchTagType.PRODUCT_KIND
        SearchTagType.STEAM_FEATURES.id -> SearchTagType.STEAM_FEATURES
        SearchTagType.GENRE.id -> SearchTagType.GENRE
        SearchTagType.GAME_MODE.id -> SearchTagType.GAME_MODE
        SearchTagType.PLAYER_PERSPECTIVE.id -> SearchTagType.PLAYER_PERSPECTIVE
        SearchTagType.THEME.id -> SearchTagType.THEME
        else -> null
    }
}

/**
 * Maps the singular tag enum to the plural filter enum, e.g. DRM to DRMS, so passing the result to
 * getTagsByEnableSearchFilterType reaches the same list as the tag itself.
 */
fun getEnableSearchFilterTypeBySearchTagType(tagType: SearchTagType): EnableSearchFilterType? {
    return when (tagType) {
        SearchTagType.DRM -> EnableSearchFilterType.DRMS
        SearchTagType.DEVICE -> EnableSearchFilterType.DEVICES
        SearchTagType.REGIONS -> EnableSearchFilterType.REGIONS
        SearchTagType.PRODUCT_KIND -> EnableSearchFilterType.PRODUCT_KINDS
        SearchTagType.STEAM_FEATURES -> EnableSearchFilterType.STEAM_FEATURES
        SearchTagType.GENRE -> EnableSearchFilterType.GENRE
        SearchTagType.GAME_MODE -> EnableSearchFilterType.GAME_MODE
        SearchTagType.PLAYER_PERSPECTIVE -> EnableSearchFilterType.PLAYER_PERSPECTIVE
        SearchTagType.THEME -> EnableSearchFilterType.THEME
        else -> null
    }
}

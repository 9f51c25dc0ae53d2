/*
 * Describes the country-availability toggle row; isSelected is a var, so it can change in place
 * while both country fields may be null.
 */
package com.g2a.feature.search.adapter.filters.main

data class AvailableForCountryCell(
    val countryCode: String?,
    val countryName: String?,
    var isSelected: Boolean
) : SearchFilterCell(
    PPType.SHOW_AVAILABLE_FOR_COUNTRY.ordinal
) {
    override fun getViewType(): Int
        = PPType.SHOW_AVAILABLE_FOR_COUNTRY.ordinal
}

/*
 * Lists the kinds of search filter as a closed set, so a when over it can be exhaustive; only Tags
 * carries a value.
 */
package com.g2a.commons.model.search.filters

sealed class EnableSearchFilterType {
    object MinPrice: EnableSearchFilterType()
    object MaxPrice: EnableSearchFilterType()
    object Category: EnableSearchFilterType()
    object Attributes: EnableSearchFilterType()
    object Availability: EnableSearchFilterType()
    object ActivationCountry: EnableSearchFilterType()
    data class Tags(val extraType: String?): EnableSearchFilterType()
}

/*
 * Orders objects by country name; each non-null item is cast to SelectedCountry before comparing,
 * so other types fail.
 */
package com.g2a.feature.product_details.utils

import com.g2a.commons.model.variants.SelectedCountry

class ActivationCountryComparator<T> :  Comparator<T?> {

    override fun compare(a: T?, b: T?): Int {
        val aCountry = a as SelectedCountry
        val bCountry = b as SelectedCountry
        return compareValues(aCountry.countryName, bCountry.countryName)
    }
}

package com.g2a.feature.product_details.utils

import com.g2a.feature.product_details.adapter.main.AmountDetails

/**
 * Sorts amounts ascending by their numeric value; missing values come first.
 */
class AmountsByValueComparator<T> : Comparator<T?> {

    override fun compare(a: T?, b: T?): Int {
        // A null element counts as a missing value; any non-AmountDetails element throws
        // ClassCastException.
        val valueA = (a as AmountDetails?)?.value?.toInt()
        val valueB = (b as AmountDetails?)?.value?.toInt()
        return compareValues(valueA, valueB)
    }
}

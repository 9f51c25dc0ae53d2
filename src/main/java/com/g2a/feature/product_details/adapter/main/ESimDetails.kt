/*
 * eSIM option with non-null value and currency text and a mutable selection flag.
 */
package com.g2a.feature.product_details.adapter.main

data class ESimDetails(
    val value: String,
    val currency: String,
    var isSelected: Boolean
)

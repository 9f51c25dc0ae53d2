/*
 * One amount option, with currency and value kept as nullable text.
 */
package com.g2a.feature.product_details.adapter.main

/**
 * isSelected is a constructor var, so changing it also changes equals and hashCode.
 */
data class AmountDetails(
    val currency: String?,
    val value: String?,
    var isSelected: Boolean = false
)

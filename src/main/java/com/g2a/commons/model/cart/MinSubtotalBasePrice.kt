/*
 * Pairs a unit with a value, both nullable Strings with no numeric parsing.
 */
package com.g2a.commons.model.cart

data class MinSubtotalBasePrice(
    val unit: String?,
    val value: String?,
)

/*
 * Pairs a discount unit and value, both kept as nullable strings.
 */
package com.g2a.commons.model.cart

data class Discount(
    val unit: String?,
    val value: String?
)

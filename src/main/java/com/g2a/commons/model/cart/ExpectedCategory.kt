/*
 * Pairs a category name with its link; either may be null.
 */
package com.g2a.commons.model.cart

data class ExpectedCategory(
    val link: String?,
    val name: String?,
)

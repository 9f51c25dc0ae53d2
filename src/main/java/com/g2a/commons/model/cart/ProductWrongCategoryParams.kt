/*
 * Holds a nullable list of ExpectedCategory, where null and an empty list can both occur.
 */
package com.g2a.commons.model.cart

data class ProductWrongCategoryParams(
    val expectedCategories: List<ExpectedCategory>?,
)
